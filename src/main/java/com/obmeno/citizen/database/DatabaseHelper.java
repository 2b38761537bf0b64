/*
 * Creates every table in TABLES when the database file is first made, and drops and recreates them
 * all when DATABASE_VERSION rises, so an upgrade empties every table. The generic methods look up
 * the ORMLite DAO for a class, then read, insert, update or empty its table. Each of them passes
 * SQLException on to the caller.
 */
package com.obmeno.citizen.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.obmeno.citizen.model.Category;
import com.obmeno.citizen.model.Checklist;
import com.obmeno.citizen.model.Department;
import com.obmeno.citizen.model.IssueChannel;
import com.obmeno.citizen.model.IssueStatus;
import com.obmeno.citizen.model.RWAOffice;
import com.obmeno.citizen.model.SubCategory;
import com.obmeno.citizen.model.SubCategoryChannel;
import com.obmeno.citizen.model.SubDepartment;
import com.obmeno.citizen.model.SwachhQuestions;
import com.obmeno.citizen.model.Ward;
import com.obmeno.citizen.model.Zone;

import java.sql.SQLException;
import java.util.List;

/**
 * The local store of master data: one ORMLite table for each entity that the sync keeps.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "citizen.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * The same array drives both create and drop; an entity class that is not listed here never
     * gets a table.
     */
    private static final Class<?>[] TABLES = {Category.class, SubCategory.class, SubCategoryChannel.class,
            Zone.class, Ward.class, Department.class, SubDepartment.class, IssueStatus.class, IssueChannel.class,
            RWAOffice.class, Checklist.class, SwachhQuestions.class};

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.createTable(connectionSource, table);
            }
        } catch (SQLException e) {
            // onCreate cannot throw the checked SQLException, so it is wrapped unchecked and
            // opening the database fails.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> table : TABLES) {
                // The true flag ignores errors, so a table that does not exist yet does not stop
                // the loop.
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        // Rebuilding straight after the drop leaves every table present but empty.
        onCreate(database, connectionSource);
    }

    public <T> List<T> getAll(Class<T> type) throws SQLException {
        Dao<T, ?> dao = getDao(type);
        return dao.queryForAll();
    }

    @SuppressWarnings("unchecked")
    public <T> void update(T item) throws SQLException {
        // The DAO is chosen from the item's runtime class; ORMLite updates the row whose id
        // matches the item's id.
        Dao<T, ?> dao = getDao((Class<T>) item.getClass());
        dao.update(item);
    }

    public <T> void insert(Class<T> type, T item) throws SQLException {
        Dao<T, ?> dao = getDao(type);
        dao.create(item);
    }

    public <T> void insertAll(Class<T> type, List<T> items) throws SQLException {
        Dao<T, ?> dao = getDao(type);
        // Inserts each item of the list in turn; an empty list inserts nothing.
        dao.create(items);
    }

    public <T> void clearTable(Class<T> type) throws SQLException {
        // Deletes every row but keeps the table itself.
        TableUtils.clearTable(getConnectionSource(), type);
    }
}
