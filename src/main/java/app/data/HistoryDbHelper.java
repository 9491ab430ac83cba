// The chat history database: one row per message (msg, date, isUser "true"/"false").
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class HistoryDbHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "chat_history.db";

    public HistoryDbHelper(Context context) {
        // Version 1 is the schema version; raising it makes SQLiteOpenHelper run onUpgrade on
        // existing databases.
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Ids grow with each insert, so a prompt stored before its reply gets the smaller id.
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, msg TEXT, date TEXT, isUser TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade loses every stored message: the table is dropped and then built empty.
        db.execSQL("DROP TABLE IF EXISTS history");
        onCreate(db);
    }
}
