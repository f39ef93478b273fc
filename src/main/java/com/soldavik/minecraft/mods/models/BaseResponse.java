/*
 * Declares an empty public class with no fields or behaviour of its own.
 */
package com.soldavik.minecraft.mods.models;

public class BaseResponse {
}
