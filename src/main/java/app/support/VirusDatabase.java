/*
 * A one-version SQLiteOpenHelper for a database named virus_db. createDataBase must run first: it
 * loads the SQL text from assets into schema, then opens the writable database, which runs
 * onCreate with that text when the file is new. openDataBase must come next, because both lookups
 * query the database field it sets. Once the file exists, onCreate does not run again.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The virus-signature store the security scan checks installed apps against: a small SQLite
 * database built on first use from the schema and rows shipped in assets/virus_db.sql.
 */
public class VirusDatabase extends SQLiteOpenHelper {
    private static final String DB_NAME = "virus_db";
    private static final String SCHEMA_ASSET = "virus_db.sql";

    private final Context context;
    /**
     * Filled by createDataBase and read by onCreate, so the helper must not be opened before
     * createDataBase runs.
     */
    private String schema;
    /**
     * Set by openDataBase; both lookups need it.
     */
    private SQLiteDatabase database;

    public VirusDatabase(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /** Reads the shipped schema; opening the database the first time then runs it (onCreate). */
    public void createDataBase() throws IOException {
        try (InputStream in = context.getAssets().open(SCHEMA_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies the asset in 4 KB chunks until read returns -1, then decodes all of it as
            // UTF-8 in one step, so a character split across two chunks is decoded whole.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            schema = out.toString("UTF-8");
        }
        // Opening the writable database is what triggers onCreate on a new file. The handle it
        // returns is not kept.
        getWritableDatabase();
    }

    public void openDataBase() throws SQLException {
        database = getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Statements end with ';'; lines starting with "--" are comments.
        StringBuilder sql = new StringBuilder();
        // Works line by line. A line whose trimmed text starts with "--" is dropped whole, and
        // every other line is kept with its newline.
        for (String line : schema.split("\n")) {
            if (!line.trim().startsWith("--")) {
                sql.append(line).append('\n');
            }
        }
        // Blank pieces, such as the one after the last ';', are skipped. For example, "CREATE
        // TABLE a(x);\n-- c\nINSERT INTO a VALUES(1);" runs two statements.
        for (String statement : sql.toString().split(";")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The signature id of the installed app whose package file is apkPath, or 0 when that app is
     * not in the store.
     */
    public int findVirusSignatureId(String apkPath) {
        // Finds the installed app whose sourceDir equals apkPath, then looks up its package name
        // in the virus table. Only the first matching app is checked.
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            // A null apkPath matches no app, so the loop ends and the method returns 0.
            if (apkPath != null && apkPath.equals(app.sourceDir)) {
                try (Cursor cursor = database.rawQuery("SELECT _id FROM virus WHERE package_name = ?",
                        new String[]{app.packageName})) {
                    // An app that is found but is not in the table also gives 0.
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                }
            }
        }
        return 0;
    }

    /** The name stored for a signature id, or null for an unknown id. */
    public String findVirusName(int id) {
        try (Cursor cursor = database.rawQuery("SELECT name FROM virus WHERE _id = ?",
                new String[]{String.valueOf(id)})) {
            // If several rows share the id, the first one is used.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
