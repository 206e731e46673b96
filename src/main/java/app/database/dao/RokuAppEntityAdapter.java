/*
 * Room asks createQuery for the SQL and calls bind once per entity, so the column order in the SQL
 * and the parameter indexes in bindColumns must stay in step.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenraren.tvremoteroku.database.AppDatabase;
import com.fenraren.tvremoteroku.model.RokuApp;

/**
 * Inserts apps into roku_app_table. Variant 0 aborts on an id already stored; any other value
 * leaves the stored row as it is.
 */
public final class RokuAppEntityAdapter extends EntityInsertionAdapter<RokuApp> {
    public final int variant;

    public RokuAppEntityAdapter(AppDatabase database, int i) {
        super(database);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // On a uniqueness conflict SQLite aborts the statement, so the insert fails with a
                // constraint error.
                return "INSERT OR ABORT INTO `roku_app_table` (`name`,`id`,`type`,`version`,`playCount`,`category`,`isExploreApp`,`base64Image`,`imageUrl`,`imageFetched`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // A conflicting row is skipped, so the stored one keeps its play count, favorite
                // flag and image.
                return "INSERT OR IGNORE INTO `roku_app_table` (`name`,`id`,`type`,`version`,`playCount`,`category`,`isExploreApp`,`base64Image`,`imageUrl`,`imageFetched`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, RokuApp app) {
        // Room calls this for each entity before running the compiled statement.
        bindColumns(statement, app);
    }

    /**
     * Binds the eleven columns in table order to the parameters 1 to 11; a null text is bound as
     * NULL and a flag as 1 or 0.
     */
    public static void bindColumns(SupportSQLiteStatement statement, RokuApp app) {
        // Parameters are 1-based and follow the column list: name 1, id 2, type 3, version 4.
        String[] texts = {app.name, app.id, app.type, app.version};
        for (int i = 0; i < texts.length; i++) {
            // i + 1 turns the array index into the parameter index, so texts[0], the name, binds
            // to 1.
            bindText(statement, i + 1, texts[i]);
        }
        statement.bindLong(5, app.playCount);
        bindText(statement, 6, app.category);
        // SQLite has no boolean type, so flags are stored as integers; for example, a favorite app
        // binds 1 to parameter 11 and any other binds 0.
        statement.bindLong(7, app.isExploreApp ? 1 : 0);
        bindText(statement, 8, app.base64Image);
        bindText(statement, 9, app.imageUrl);
        statement.bindLong(10, app.imageFetched ? 1 : 0);
        statement.bindLong(11, app.isFavorite ? 1 : 0);
    }

    /**
     * bindString does not take null, so a null text goes through bindNull; an app with no image
     * stores NULL in column 8.
     */
    public static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
