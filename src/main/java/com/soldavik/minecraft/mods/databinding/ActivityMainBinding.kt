/*
 * Lets code in this package name FrameLayoutBinding as ActivityMainBinding.
 */
package com.soldavik.minecraft.mods.databinding

typealias ActivityMainBinding = app.mods.databinding.FrameLayoutBinding
