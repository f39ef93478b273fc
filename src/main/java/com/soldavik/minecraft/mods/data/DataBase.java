/*
 * Declares the Room database type, whose only capability is handing out the ModDao.
 */
package com.soldavik.minecraft.mods.data;

import androidx.room.RoomDatabase;

import dao.ModDao;

public abstract class DataBase extends RoomDatabase {

    public abstract ModDao getModDao();

}
