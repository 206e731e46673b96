/*
 * Supplies Room with a delete statement (variant 0) and a full-row update (any other variant) for
 * the app table, and binds an app's fields to whichever one is in use.
 */
package app.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenraren.tvremoteroku.database.AppDatabase;
import com.fenraren.tvremoteroku.model.RokuApp;

public final class RokuAppDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int variant;

    public RokuAppDeleteOrUpdateAdapter(AppDatabase database, int i) {
        super(database);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `roku_app_table` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT stops this statement on a constraint conflict. The row is found
                // by the id bound last.
                return "UPDATE OR ABORT `roku_app_table` SET `name` = ?,`id` = ?,`type` = ?,`version` = ?,`playCount` = ?,`category` = ?,`isExploreApp` = ?,`base64Image` = ?,`imageUrl` = ?,`imageFetched` = ?,`isFavorite` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        RokuApp app = (RokuApp) entity;
        if (this.variant == 0) {
            RokuAppEntityAdapter.bindText(statement, 1, app.id);
        } else {
            RokuAppEntityAdapter.bindColumns(statement, app);
            // The id for WHERE is the twelfth placeholder, after the eleven SET columns.
            RokuAppEntityAdapter.bindText(statement, 12, app.id);
        }
    }
}
