/*
 * Runs a Room query held from the caller against the DAO's database and turns every row into an
 * app object with all eleven table columns filled. searchApps builds it with branch 1, which lands
 * in the default case. The query object stays acquired across calls so the live data can rerun it
 * on each table change, and it is released only in finalize.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.fenraren.tvremoteroku.model.RokuApp;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RokuAppQueryCallable implements Callable {
    public final int branch;
    public final ComponentContainer dao;
    public final RoomSQLiteQuery query;

    public RokuAppQueryCallable(ComponentContainer controller, RoomSQLiteQuery statement, int i) {
        this.branch = i;
        this.dao = controller;
        this.query = statement;
    }

    @Override
    public final Object call() {
        ArrayList arrayList;
        boolean favorite = true;
        switch (this.branch) {
            case 0: {
                // head of the DAO must be the kind 0 database, or the cast fails.
                Cursor cursor = DBUtil.query(((RoomDatabase) this.dao.head), this.query, false, null);
                try {
                    // Every column is looked up by name, and a missing one throws here, so
                    // renaming a table column requires updating these names.
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
                    int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playCount");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int exploreAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isExploreApp");
                    int base64ImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "base64Image");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int imageFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageFetched");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    // Pre-sized to the row count. A query with no rows yields an empty list, not
                    // null.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Text columns stored as NULL come back as null fields rather than empty
                        // strings.
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        String version = cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex);
                        RokuApp rokuApp = new RokuApp(name, id, type, version);
                        rokuApp.playCount = cursor.getInt(playCountIndex);
                        rokuApp.category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                        // Booleans are stored as integers: any nonzero value reads as true, and 0
                        // as false.
                        rokuApp.isExploreApp = cursor.getInt(exploreAppIndex) != 0;
                        rokuApp.base64Image = cursor.isNull(base64ImageIndex) ? null : cursor.getString(base64ImageIndex);
                        rokuApp.imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        rokuApp.imageFetched = cursor.getInt(imageFetchedIndex) != 0;
                        // The flag starts true and is cleared only for a stored 0.
                        if (cursor.getInt(favoriteIndex) == 0) {
                            favorite = false;
                        }
                        rokuApp.isFavorite = favorite;
                        arrayList.add(rokuApp);
                        // Resetting to true here keeps a false from one row from carrying into the
                        // next.
                        favorite = true;
                    }
                } finally {
                    // Closed in finally, so a failing column lookup or read does not leak the
                    // cursor.
                    cursor.close();
                }
                break;
            }
            default: {
                Cursor cursor2 = DBUtil.query(((RoomDatabase) this.dao.head), this.query, false, null);
                try {
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "name");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "type");
                    int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "version");
                    int playCountIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "playCount");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "category");
                    int exploreAppIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "isExploreApp");
                    int base64ImageIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "base64Image");
                    int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "imageUrl");
                    int imageFetchedIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "imageFetched");
                    int favoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "isFavorite");
                    arrayList = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        String name = cursor2.isNull(nameIndex) ? null : cursor2.getString(nameIndex);
                        String id = cursor2.isNull(idIndex) ? null : cursor2.getString(idIndex);
                        String type = cursor2.isNull(typeIndex) ? null : cursor2.getString(typeIndex);
                        String version = cursor2.isNull(versionIndex) ? null : cursor2.getString(versionIndex);
                        RokuApp rokuApp2 = new RokuApp(name, id, type, version);
                        rokuApp2.playCount = cursor2.getInt(playCountIndex);
                        rokuApp2.category = cursor2.isNull(categoryIndex) ? null : cursor2.getString(categoryIndex);
                        // Declared fresh for each row, so no reset is needed after adding the app.
                        boolean isFavorite = true;
                        rokuApp2.isExploreApp = cursor2.getInt(exploreAppIndex) != 0;
                        rokuApp2.base64Image = cursor2.isNull(base64ImageIndex) ? null : cursor2.getString(base64ImageIndex);
                        rokuApp2.imageUrl = cursor2.isNull(imageUrlIndex) ? null : cursor2.getString(imageUrlIndex);
                        rokuApp2.imageFetched = cursor2.getInt(imageFetchedIndex) != 0;
                        if (cursor2.getInt(favoriteIndex) == 0) {
                            isFavorite = false;
                        }
                        rokuApp2.isFavorite = isFavorite;
                        arrayList.add(rokuApp2);
                    }
                } finally {
                    cursor2.close();
                }
            }
        }
        return arrayList;
    }

    @Override
    public final void finalize() {
        switch (this.branch) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }
}
