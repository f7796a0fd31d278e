package chat;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * LocalDao implementation in Room's generated style; LocalDao declares no queries yet.
 */
public final class LocalDaoImpl implements LocalDao {
  private final RoomDatabase __db;

  public LocalDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
