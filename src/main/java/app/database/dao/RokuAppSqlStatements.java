/*
 * Supplies the SQL for Room's shared, reusable statements. variant picks one fixed statement.
 * Variants 0 to 2 update the app table through the DAO in ComponentContainer, and the others clear
 * or update work spec, progress and system id rows.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RokuAppSqlStatements extends SharedSQLiteStatement {
    public final int variant;

    public RokuAppSqlStatements(RoomDatabase database, int i) {
        super(database);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // Storing an image and marking it fetched happen in one statement, so the two
                // cannot disagree.
                return "UPDATE roku_app_table SET base64Image = ?, imageFetched = 1 WHERE id = ?";
            case 1:
                // Flips the flag in SQL, so no prior read is needed.
                return "UPDATE roku_app_table SET isFavorite = NOT isFavorite WHERE id = ?";
            case 2:
                return "UPDATE roku_app_table SET playCount = playCount + 1 WHERE id = ?";
            case 3:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 4:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 5:
                return "DELETE FROM WorkProgress";
            case 6:
                return "DELETE FROM workspec WHERE id=?";
            case 7:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 8:
                return "UPDATE workspec SET period_start_time=? WHERE id=?";
            case 9:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            case 10:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 11:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 12:
                // Clears the schedule time, as -1, for every work spec whose state is outside 2, 3
                // and 5.
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            default:
                // Deletes work specs in states 2, 3 or 5 only when no dependency row names them as
                // prerequisite of a work spec still outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
        }
    }
}
