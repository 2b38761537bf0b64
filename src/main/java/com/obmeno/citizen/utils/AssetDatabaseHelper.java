package com.obmeno.citizen.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt database copied from assets. onCreate and onUpgrade do nothing, so the schema
 * comes only from the asset file.
 */
public class AssetDatabaseHelper extends SQLiteOpenHelper {

    private String DB_PATH;

    public static String dbName = "aws_smart_city_311.db";
    public static String awsPrefix = "aws";

    public static String accessKeyIdKey="AccesskeyID";
    public static String secretAccessKeyKey="SecretAccesskey";
    public static String collectionIdKey="collectionId";
    public static String bucketKey="bucket";


    private final Context context;
    private SQLiteDatabase database;

    public AssetDatabaseHelper(Context context) {
        super(context, dbName,
                null, 1);
        this.context = context;
        this.DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
    }

    public void ensureDatabase() throws IOException {
        boolean databaseExists = databaseExists();
        if (databaseExists == false) {
            // Opening first creates the databases directory and an empty file, which the copy then
            // overwrites.
            this.getReadableDatabase();
            copyFromAssets();
        }
    }

    /**
     * Check if the database already exist to avoid re-copying the file each time you open the
     * application.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean databaseExists() {
        File dbFile = new File(DB_PATH + dbName);
        return dbFile.exists();
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled. This is done by transfering a
     * byte-stream.
     *
     * @throws IOException
     */
    private void copyFromAssets() throws IOException {
        //Open your local db as the input stream
        InputStream myInput = context.getAssets().open(dbName);

        // Path to the just created empty db
        String outFileName = DB_PATH + dbName;

        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Keeps the file out of write-ahead mode, so all of its contents stay in the single file
        // at this path.
        db.disableWriteAheadLogging();
    }

    /**
     * Opens a read-write connection on the first call and reuses it while it stays open.
     * Returns null on any failure, and the caller closes the cursor.
     */
    public Cursor query(String sql) {
        String myPath = DB_PATH + dbName;
        try {

            if (database == null || !database.isOpen()) {
                database = SQLiteDatabase.openDatabase(myPath, null,
                        SQLiteDatabase.OPEN_READWRITE);
            }
            return database.rawQuery(sql, null);
        } catch (Exception e) {

            e.printStackTrace();
            return null;
        }


    }


    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
