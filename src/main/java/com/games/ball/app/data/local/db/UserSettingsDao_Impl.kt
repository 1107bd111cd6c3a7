/*
 * Implements the UserSettingsDao contract over a Room database for three tables: ball_table,
 * user_settings and user_customization. Each entity type gets one upsertion adapter, built in init
 * from an insert statement and a matching update statement. The three suspend upsert methods run
 * their adapter inside a database transaction. Reads run the other way: getAllBalls blocks and
 * maps every ball_table row, while observeSettings and observeCustomization return flows that
 * re-run their query when their table changes and map only the first row. Binding and reading use
 * the same column order and null handling for each entity.
 */
package com.games.ball.app.data.local.db

import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.games.ball.app.data.local.db.entities.BallEntity
import com.games.ball.app.data.local.db.entities.UserCustomizationEntity
import com.games.ball.app.data.local.db.entities.UserSettingsEntity
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class UserSettingsDao_Impl(
  database: RoomDatabase,
) : UserSettingsDao {
  /**
   * Database handle used by every adapter and every query below; init copies the constructor
   * argument into it before building the adapters.
   */
  private val db: RoomDatabase

  /**
   * Writes BallEntity rows by trying the insert statement first and running the update statement
   * only when the insert fails with a unique-key conflict; other constraint failures still
   * propagate.
   */
  private val __ballUpsertionAdapterOfBallEntity: EntityUpsertionAdapter<BallEntity>

  /**
   * Same insert-then-update pairing for user_settings rows.
   */
  private val __userSettingsUpsertionAdapterOfUserSettingsEntity:
      EntityUpsertionAdapter<UserSettingsEntity>

  /**
   * Same insert-then-update pairing for user_customization rows.
   */
  private val __userCustomizationUpsertionAdapterOfUserCustomizationEntity:
      EntityUpsertionAdapter<UserCustomizationEntity>
  /**
   * Each adapter is a pair: an insertion adapter and an update adapter whose bind writes the same
   * values again, followed by the key for the WHERE clause.
   */
  init {
    this.db = database
    this.__ballUpsertionAdapterOfBallEntity = EntityUpsertionAdapter<BallEntity>(object :
        EntityInsertionAdapter<BallEntity>(database) {
      // nullif turns a bound id of 0 into NULL, so 0 never reaches the id column as a literal
      // value; an id of 7 is bound as 7 and can collide with an existing row, which sends the
      // upsert to the update statement.
      public override fun createQuery(): String =
          "INSERT INTO `ball_table` (`id`,`name`,`imageUrl`,`articleUrl`,`isBest`) VALUES (nullif(?, 0),?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: BallEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpName: String? = entity.name
        // Null text binds SQL NULL rather than a string; getAllBalls cannot map such a row back,
        // because it requires all three text columns.
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpName)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpImageUrl)
        }
        val _tmpArticleUrl: String? = entity.articleUrl
        if (_tmpArticleUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpArticleUrl)
        }
        // isBest is written as 1 or 0 because the column holds an integer; getAllBalls reads any
        // nonzero value back as true.
        val _tmp: Int = if (entity.isBest) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }, object : EntityDeletionOrUpdateAdapter<BallEntity>(database) {
      // This runs only after the insert conflicts. The id is set to itself and also used to find
      // the row, so the key of an existing row never changes.
      public override fun createQuery(): String =
          "UPDATE `ball_table` SET `id` = ?,`name` = ?,`imageUrl` = ?,`articleUrl` = ?,`isBest` = ? WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: BallEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpName)
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpImageUrl)
        }
        val _tmpArticleUrl: String? = entity.articleUrl
        if (_tmpArticleUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpArticleUrl)
        }
        val _tmp: Int = if (entity.isBest) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        // Index 6 is the WHERE placeholder. It takes the same id as index 1, so the row that is
        // matched is also the row being rewritten.
        statement.bindLong(6, entity.id.toLong())
      }
    })
    this.__userSettingsUpsertionAdapterOfUserSettingsEntity = EntityUpsertionAdapter<UserSettingsEntity>(object : EntityInsertionAdapter<UserSettingsEntity>(database) {
      // Unlike ball_table, id is bound as given with no nullif. An id of 0 is stored as 0, and a
      // second settings entity with an id already in the table becomes an update.
      public override fun createQuery(): String =
          "INSERT INTO `user_settings` (`id`,`theme`,`sortType`) VALUES (?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: UserSettingsEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpTheme: String? = entity.theme
        if (_tmpTheme == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpTheme)
        }
        val _tmpSortType: String? = entity.sortType
        if (_tmpSortType == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpSortType)
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<UserSettingsEntity>(database) {
      // Four placeholders: three SET values in column order, then the id again for WHERE.
      public override fun createQuery(): String =
          "UPDATE `user_settings` SET `id` = ?,`theme` = ?,`sortType` = ? WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: UserSettingsEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpTheme: String? = entity.theme
        if (_tmpTheme == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpTheme)
        }
        val _tmpSortType: String? = entity.sortType
        if (_tmpSortType == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpSortType)
        }
        // WHERE key at index 4, taken from the same entity id that index 1 writes.
        statement.bindLong(4, entity.id.toLong())
      }
    })
    this.__userCustomizationUpsertionAdapterOfUserCustomizationEntity =
        EntityUpsertionAdapter<UserCustomizationEntity>(object :
        EntityInsertionAdapter<UserCustomizationEntity>(database) {
      // Color values are bound as integers through bindLong. An unset color binds NULL, so the
      // stored row keeps the difference between unset and any number.
      public override fun createQuery(): String =
          "INSERT INTO `user_customization` (`id`,`toolbarBgColor`,`toolbarTextColor`,`bestCategoryTitleTextColor`,`bestTitleTextColor`,`recentCategoryTitleTextColor`,`recentTitleBgColor`,`recentTitleTextColor`) VALUES (?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement,
          entity: UserCustomizationEntity) {
        statement.bindLong(1, entity.id.toLong())
        // The seven color fields follow one pattern, taking indexes 2 through 8 in the same order
        // as the column list above.
        val _tmpToolbarBgColor: Int? = entity.toolbarBgColor
        if (_tmpToolbarBgColor == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpToolbarBgColor.toLong())
        }
        val _tmpToolbarTextColor: Int? = entity.toolbarTextColor
        if (_tmpToolbarTextColor == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpToolbarTextColor.toLong())
        }
        val _tmpBestCategoryTitleTextColor: Int? = entity.bestCategoryTitleTextColor
        if (_tmpBestCategoryTitleTextColor == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBestCategoryTitleTextColor.toLong())
        }
        val _tmpBestTitleTextColor: Int? = entity.bestTitleTextColor
        if (_tmpBestTitleTextColor == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpBestTitleTextColor.toLong())
        }
        val _tmpRecentCategoryTitleTextColor: Int? = entity.recentCategoryTitleTextColor
        if (_tmpRecentCategoryTitleTextColor == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpRecentCategoryTitleTextColor.toLong())
        }
        val _tmpRecentTitleBgColor: Int? = entity.recentTitleBgColor
        if (_tmpRecentTitleBgColor == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpRecentTitleBgColor.toLong())
        }
        val _tmpRecentTitleTextColor: Int? = entity.recentTitleTextColor
        if (_tmpRecentTitleTextColor == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpRecentTitleTextColor.toLong())
        }
      }
    }, object : EntityDeletionOrUpdateAdapter<UserCustomizationEntity>(database) {
      // Nine placeholders: id and the seven colors in insert order, then the id once more for
      // WHERE.
      public override fun createQuery(): String =
          "UPDATE `user_customization` SET `id` = ?,`toolbarBgColor` = ?,`toolbarTextColor` = ?,`bestCategoryTitleTextColor` = ?,`bestTitleTextColor` = ?,`recentCategoryTitleTextColor` = ?,`recentTitleBgColor` = ?,`recentTitleTextColor` = ? WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement,
          entity: UserCustomizationEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpToolbarBgColor: Int? = entity.toolbarBgColor
        if (_tmpToolbarBgColor == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpToolbarBgColor.toLong())
        }
        val _tmpToolbarTextColor: Int? = entity.toolbarTextColor
        if (_tmpToolbarTextColor == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpToolbarTextColor.toLong())
        }
        val _tmpBestCategoryTitleTextColor: Int? = entity.bestCategoryTitleTextColor
        if (_tmpBestCategoryTitleTextColor == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpBestCategoryTitleTextColor.toLong())
        }
        val _tmpBestTitleTextColor: Int? = entity.bestTitleTextColor
        if (_tmpBestTitleTextColor == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpBestTitleTextColor.toLong())
        }
        val _tmpRecentCategoryTitleTextColor: Int? = entity.recentCategoryTitleTextColor
        if (_tmpRecentCategoryTitleTextColor == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpRecentCategoryTitleTextColor.toLong())
        }
        val _tmpRecentTitleBgColor: Int? = entity.recentTitleBgColor
        if (_tmpRecentTitleBgColor == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpRecentTitleBgColor.toLong())
        }
        val _tmpRecentTitleTextColor: Int? = entity.recentTitleTextColor
        if (_tmpRecentTitleTextColor == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpRecentTitleTextColor.toLong())
        }
        // Index 9 is the WHERE key and must equal the id bound at index 1.
        statement.bindLong(9, entity.id.toLong())
      }
    })
  }

  /**
   * Suspends while Room runs the callable with inTransaction set to true. The explicit begin/end
   * pair makes the whole list one unit, so if the third of five entities fails, the first two are
   * rolled back as well.
   */
  public override suspend fun upsertAll(entities: List<BallEntity>): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        // upsert goes through the list in order, doing one insert-or-update per entity. An empty
        // list runs no statement and commits an empty transaction.
        __ballUpsertionAdapterOfBallEntity.upsert(entities)
        db.setTransactionSuccessful()
      } finally {
        // endTransaction commits only when setTransactionSuccessful has run. An exception from
        // upsert skips that call, so the change is rolled back and the exception reaches the
        // suspended caller.
        db.endTransaction()
      }
    }
  })

  /**
   * Single-row version of upsertAll with the same transaction handling: either the insert or the
   * fallback update takes effect, or neither does.
   */
  public override suspend fun upsertSettings(entity: UserSettingsEntity): Unit =
      CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        __userSettingsUpsertionAdapterOfUserSettingsEntity.upsert(entity)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Same single-row insert-or-update under a transaction, for the customization row.
   */
  public override suspend fun upsertCustomization(entity: UserCustomizationEntity): Unit =
      CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        __userCustomizationUpsertionAdapterOfUserCustomizationEntity.upsert(entity)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Blocking read of every ball_table row in cursor order. It does not suspend, so the query runs
   * on the caller's thread.
   */
  public override fun getAllBalls(): ArrayList<BallEntity> {
    val _sql: String = "SELECT * FROM ball_table"
    // acquire takes a query object from Room's shared pool with zero bind arguments. The finally
    // block returns it with release, so it must not be used after this method returns.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Fails fast if the calling thread is inside a suspending transaction, which this blocking
    // read cannot join.
    db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(db, _statement, false, null)
    try {
      // Each column index is looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException rather than letting the read use a wrong index.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "imageUrl")
      val _cursorIndexOfArticleUrl: Int = getColumnIndexOrThrow(_cursor, "articleUrl")
      val _cursorIndexOfIsBest: Int = getColumnIndexOrThrow(_cursor, "isBest")
      // Sized to the row count, so adding rows never grows the list. An empty table returns an
      // empty list, not null.
      val _result: ArrayList<BallEntity> = ArrayList<BallEntity>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: BallEntity
        val _tmpId: Int
        _tmpId = _cursor.getInt(_cursorIndexOfId)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
        }
        val _tmpArticleUrl: String?
        if (_cursor.isNull(_cursorIndexOfArticleUrl)) {
          _tmpArticleUrl = null
        } else {
          _tmpArticleUrl = _cursor.getString(_cursorIndexOfArticleUrl)
        }
        val _tmpIsBest: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfIsBest)
        // Any nonzero value counts as true; a stored 1 or 2 both give isBest = true, and only 0
        // gives false.
        _tmpIsBest = _tmp != 0
        // BallEntity is built with !! on name, imageUrl and articleUrl. A row holding NULL in any
        // of them throws NullPointerException and ends the whole read, with no partial list
        // returned.
        _item = BallEntity(
          _tmpId,
          _tmpName!!,
          _tmpImageUrl!!,
          _tmpArticleUrl!!,
          _tmpIsBest,
        )
        _result.add(_item)
      }
      return _result
    } finally {
      // This runs on both a normal return and an exception, closing the cursor first and then
      // returning the statement to the pool.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Room calls the callable once on collection and again each time its invalidation tracker
   * reports a write to user_settings. The flow emits each new result, including null.
   */
  public override fun observeSettings(): Flow<UserSettingsEntity?> {
    val _sql: String = "SELECT * FROM user_settings"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // false means each run happens outside a transaction. The table array is the only thing
    // watched, so writes to other tables never trigger a re-query.
    return CoroutinesRoom.createFlow(db, false, arrayOf("user_settings"), object :
        Callable<UserSettingsEntity?> {
      public override fun call(): UserSettingsEntity? {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfTheme: Int = getColumnIndexOrThrow(_cursor, "theme")
          val _cursorIndexOfSortType: Int = getColumnIndexOrThrow(_cursor, "sortType")
          val _result: UserSettingsEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpTheme: String?
            if (_cursor.isNull(_cursorIndexOfTheme)) {
              _tmpTheme = null
            } else {
              _tmpTheme = _cursor.getString(_cursorIndexOfTheme)
            }
            val _tmpSortType: String?
            if (_cursor.isNull(_cursorIndexOfSortType)) {
              _tmpSortType = null
            } else {
              _tmpSortType = _cursor.getString(_cursorIndexOfSortType)
            }
            // Arguments are passed by position as theme, id, sortType, which differs from the
            // column order id, theme, sortType. NULL in theme or sortType makes !! throw out of
            // this run of the query.
            _result = UserSettingsEntity(
              _tmpTheme!!,
              _tmpId,
              _tmpSortType!!,
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          // Only the cursor is closed on each run; the statement stays open for the next run of
          // the flow.
          _cursor.close()
        }
      }

      // The query is shared by every emission of the flow, so it is released only here.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Works like observeSettings, but watches user_customization and maps its eight columns.
   */
  public override fun observeCustomization(): Flow<UserCustomizationEntity?> {
    val _sql: String = "SELECT * FROM user_customization"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Re-runs only on writes to user_customization; writes to the other two tables do not re-query
    // it.
    return CoroutinesRoom.createFlow(db, false, arrayOf("user_customization"), object :
        Callable<UserCustomizationEntity?> {
      public override fun call(): UserCustomizationEntity? {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfToolbarBgColor: Int = getColumnIndexOrThrow(_cursor,
              "toolbarBgColor")
          val _cursorIndexOfToolbarTextColor: Int = getColumnIndexOrThrow(_cursor,
              "toolbarTextColor")
          val _cursorIndexOfBestCategoryTitleTextColor: Int = getColumnIndexOrThrow(_cursor,
              "bestCategoryTitleTextColor")
          val _cursorIndexOfBestTitleTextColor: Int = getColumnIndexOrThrow(_cursor,
              "bestTitleTextColor")
          val _cursorIndexOfRecentCategoryTitleTextColor: Int = getColumnIndexOrThrow(_cursor,
              "recentCategoryTitleTextColor")
          val _cursorIndexOfRecentTitleBgColor: Int = getColumnIndexOrThrow(_cursor,
              "recentTitleBgColor")
          val _cursorIndexOfRecentTitleTextColor: Int = getColumnIndexOrThrow(_cursor,
              "recentTitleTextColor")
          val _result: UserCustomizationEntity?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpToolbarBgColor: Int?
            if (_cursor.isNull(_cursorIndexOfToolbarBgColor)) {
              _tmpToolbarBgColor = null
            } else {
              _tmpToolbarBgColor = _cursor.getInt(_cursorIndexOfToolbarBgColor)
            }
            val _tmpToolbarTextColor: Int?
            if (_cursor.isNull(_cursorIndexOfToolbarTextColor)) {
              _tmpToolbarTextColor = null
            } else {
              _tmpToolbarTextColor = _cursor.getInt(_cursorIndexOfToolbarTextColor)
            }
            val _tmpBestCategoryTitleTextColor: Int?
            if (_cursor.isNull(_cursorIndexOfBestCategoryTitleTextColor)) {
              _tmpBestCategoryTitleTextColor = null
            } else {
              _tmpBestCategoryTitleTextColor = _cursor.getInt(_cursorIndexOfBestCategoryTitleTextColor)
            }
            val _tmpBestTitleTextColor: Int?
            if (_cursor.isNull(_cursorIndexOfBestTitleTextColor)) {
              _tmpBestTitleTextColor = null
            } else {
              _tmpBestTitleTextColor = _cursor.getInt(_cursorIndexOfBestTitleTextColor)
            }
            val _tmpRecentCategoryTitleTextColor: Int?
            if (_cursor.isNull(_cursorIndexOfRecentCategoryTitleTextColor)) {
              _tmpRecentCategoryTitleTextColor = null
            } else {
              _tmpRecentCategoryTitleTextColor = _cursor.getInt(_cursorIndexOfRecentCategoryTitleTextColor)
            }
            val _tmpRecentTitleBgColor: Int?
            if (_cursor.isNull(_cursorIndexOfRecentTitleBgColor)) {
              _tmpRecentTitleBgColor = null
            } else {
              _tmpRecentTitleBgColor = _cursor.getInt(_cursorIndexOfRecentTitleBgColor)
            }
            val _tmpRecentTitleTextColor: Int?
            if (_cursor.isNull(_cursorIndexOfRecentTitleTextColor)) {
              _tmpRecentTitleTextColor = null
            } else {
              _tmpRecentTitleTextColor = _cursor.getInt(_cursorIndexOfRecentTitleTextColor)
            }
            // Unlike the ball and settings reads, this uses no !!, so a row whose colors are all
            // NULL still maps to an entity with null colors.
            _result = UserCustomizationEntity(
              _tmpId,
              _tmpToolbarBgColor,
              _tmpToolbarTextColor,
              _tmpBestCategoryTitleTextColor,
              _tmpBestTitleTextColor,
              _tmpRecentCategoryTitleTextColor,
              _tmpRecentTitleBgColor,
              _tmpRecentTitleTextColor,
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed even when getColumnIndexOrThrow throws, so a failed run leaves no
          // cursor open while the statement stays for later runs.
          _cursor.close()
        }
      }

      // The query is shared by every emission of the flow, so it is released only here.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
