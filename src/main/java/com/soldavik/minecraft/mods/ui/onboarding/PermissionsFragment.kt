package com.soldavik.minecraft.mods.ui.onboarding

import androidx.fragment.app.Fragment
import com.soldavik.minecraft.mods.R

/** Tells which permissions the app asks for and why. */
class PermissionsFragment : Fragment(R.layout.fragment_permissions)
