/*
 * Room insert, update and delete shared by each DAO here; the single insert returns the new rowid.
 */
package com.sollevel.unitdiet.data.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

interface BaseDao<T> {

    @Insert
    fun insert(vararg obj: T)

    @Insert
    fun insert(obj: T): Long

    @Update
    fun update(obj: T): Unit

    @Delete
    fun delete(obj: T): Unit
}
