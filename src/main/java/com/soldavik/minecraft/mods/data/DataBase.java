package com.soldavik.minecraft.mods.data;

import F0.w_2;

import dao.ModDao;

public abstract class DataBase extends w_2 {

    /**
     * Implementations return the one DAO that reads and writes the mods table.
     */
    public abstract ModDao getModDao();

}
