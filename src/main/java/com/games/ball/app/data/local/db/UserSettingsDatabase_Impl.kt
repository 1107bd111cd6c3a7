/*
 * Implements the database: it creates, drops and checks the ball, settings and customization
 * tables, and hands out one shared DAO. createOpenHelper wires a RoomOpenHelper delegate whose
 * callbacks run while the file is opened. createAllTables builds a new file, and dropAllTables and
 * onPreMigrate serve migrations. onValidateSchema compares the live tables with the expected
 * layout, and onOpen starts the invalidation tracker that makes the DAO's Flows re-query. Each DDL
 * statement in the create and drop callbacks goes through SQLiteInstrumentation when the handle is
 * a framework SQLiteDatabase, and straight to execSQL otherwise.
 */
package com.games.ball.app.data.local.db

import android.database.sqlite.SQLiteDatabase
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class UserSettingsDatabase_Impl : UserSettingsDatabase() {
  @Volatile
  @JvmField
  public var _userSettingsDao: UserSettingsDao_Impl? = null

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 1 here must match the @Database version. The two hash strings passed at the end are
    // what RoomOpenHelper compares with the hash stored in room_master_table to notice that the
    // schema has changed.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // The same statement runs either way: a framework SQLiteDatabase handle is routed through
        // SQLiteInstrumentation.execSQL, and any other SupportSQLiteDatabase gets execSQL
        // directly. The same two-way pattern repeats for every DDL statement in this callback and
        // in createAllTables.
        if ((db as Any) !is SQLiteDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `ball_table`")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "DROP TABLE IF EXISTS `ball_table`")
        }
        if ((db as Any) !is SQLiteDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `user_settings`")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "DROP TABLE IF EXISTS `user_settings`")
        }
        if ((db as Any) !is SQLiteDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `user_customization`")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "DROP TABLE IF EXISTS `user_customization`")
        }
        // After the tables are gone, each registered callback is told of the destructive
        // migration. mCallbacks is null when none were registered, so the loop is skipped then.
        val _callbacks = this@UserSettingsDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // The table layouts here must agree column for column with onValidateSchema below, or a
      // freshly created file would fail its own validation. ball_table ids are AUTOINCREMENT,
      // while user_settings and user_customization take explicit ids, which the DAO reads as the
      // fixed id 0.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        if ((db as Any) !is SQLiteDatabase) {
          db.execSQL("CREATE TABLE IF NOT EXISTS `ball_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `articleUrl` TEXT NOT NULL, `isBest` INTEGER NOT NULL)")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `ball_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `articleUrl` TEXT NOT NULL, `isBest` INTEGER NOT NULL)")
        }
        if ((db as Any) !is SQLiteDatabase) {
          db.execSQL("CREATE TABLE IF NOT EXISTS `user_settings` (`id` INTEGER NOT NULL, `theme` TEXT NOT NULL, `sortType` TEXT NOT NULL, PRIMARY KEY(`id`))")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `user_settings` (`id` INTEGER NOT NULL, `theme` TEXT NOT NULL, `sortType` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
        if ((db as Any) !is SQLiteDatabase) {
          // The seven color columns carry no NOT NULL, so a customization row may leave any color
          // unset.
          db.execSQL("CREATE TABLE IF NOT EXISTS `user_customization` (`id` INTEGER NOT NULL, `toolbarBgColor` INTEGER, `toolbarTextColor` INTEGER, `bestCategoryTitleTextColor` INTEGER, `bestTitleTextColor` INTEGER, `recentCategoryTitleTextColor` INTEGER, `recentTitleBgColor` INTEGER, `recentTitleTextColor` INTEGER, PRIMARY KEY(`id`))")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS `user_customization` (`id` INTEGER NOT NULL, `toolbarBgColor` INTEGER, `toolbarTextColor` INTEGER, `bestCategoryTitleTextColor` INTEGER, `bestTitleTextColor` INTEGER, `recentCategoryTitleTextColor` INTEGER, `recentTitleBgColor` INTEGER, `recentTitleTextColor` INTEGER, PRIMARY KEY(`id`))")
        }
        if ((db as Any) !is SQLiteDatabase) {
          // room_master_table holds the schema identity hash. INSERT OR REPLACE on a fixed id
          // keeps a single row there, so re-running creation overwrites the row rather than adding
          // another.
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        }
        if ((db as Any) !is SQLiteDatabase) {
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a76bc063e161bbba4e0b8d0eb2e171ee')")
        } else {
          SQLiteInstrumentation.execSQL((db as Any) as SQLiteDatabase, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a76bc063e161bbba4e0b8d0eb2e171ee')")
        }
      }

      // Only forwards to registered callbacks; no schema work happens here.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = this@UserSettingsDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The open handle is stored before tracker setup and callbacks run, so the work that
        // follows uses this opened database.
        mDatabase = db
        // set up the invalidation tracker once for the opened database: its modification log and
        // the triggers on which the observing Flows re-query
        internalInitInvalidationTracker(db)
        val _callbacks = this@UserSettingsDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
        // All trigger names are read and the cursor is closed before any DROP runs, so the schema
        // is never changed while the query over sqlite_master is still open.
        val cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")
        val _fetchedTrigger = mutableListOf<String>()
        try {
          while (cursor.moveToNext()) {
            _fetchedTrigger.add(cursor.getString(0))
          }
        }
        finally {
          cursor.close()
        }
        for (_triggerName in _fetchedTrigger) {
          // Only triggers with this prefix are dropped; any trigger without it is left in place.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName)
          }
        }
      }

      // Nothing runs after migration for this schema.
      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file. The first table that differs ends validation with a false result whose message
      // lists the expected and found info. True comes back only when all three tables match.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsBallTable = HashMap<String, TableInfo.Column>(5)
        // Column arguments are name, SQL type, not-null flag, position in the primary key (1 for
        // the sole key column, 0 for the rest) and default value, here none. The map capacity
        // equals the table's column count.
        _columnsBallTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBallTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBallTable.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBallTable.put("articleUrl", TableInfo.Column("articleUrl", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsBallTable.put("isBest", TableInfo.Column("isBest", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBallTable = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBallTable = HashSet<TableInfo.Index>(0)
        val _infoBallTable = TableInfo("ball_table", _columnsBallTable, _foreignKeysBallTable,
            _indicesBallTable)
        val _existingBallTable = TableInfo.read(db, "ball_table")
        // Example: if a file's ball_table lacks isBest, TableInfo.read returns four columns,
        // equals fails, and user_settings and user_customization are not checked at all.
        if (!_infoBallTable.equals(_existingBallTable)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ball_table(com.games.ball.app.data.local.db.entities.BallEntity).
              | Expected:
              |""".trimMargin() + _infoBallTable + """
              |
              | Found:
              |""".trimMargin() + _existingBallTable)
        }
        val _columnsUserSettings = HashMap<String, TableInfo.Column>(3)
        _columnsUserSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSettings.put("theme", TableInfo.Column("theme", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserSettings.put("sortType", TableInfo.Column("sortType", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserSettings = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserSettings = HashSet<TableInfo.Index>(0)
        val _infoUserSettings = TableInfo("user_settings", _columnsUserSettings,
            _foreignKeysUserSettings, _indicesUserSettings)
        val _existingUserSettings = TableInfo.read(db, "user_settings")
        if (!_infoUserSettings.equals(_existingUserSettings)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user_settings(com.games.ball.app.data.local.db.entities.UserSettingsEntity).
              | Expected:
              |""".trimMargin() + _infoUserSettings + """
              |
              | Found:
              |""".trimMargin() + _existingUserSettings)
        }
        val _columnsUserCustomization = HashMap<String, TableInfo.Column>(8)
        _columnsUserCustomization.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Here the not-null flag is false, matching the nullable color columns that
        // createAllTables declares.
        _columnsUserCustomization.put("toolbarBgColor",
            TableInfo.Column("toolbarBgColor", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserCustomization.put("toolbarTextColor",
            TableInfo.Column("toolbarTextColor", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserCustomization.put("bestCategoryTitleTextColor",
            TableInfo.Column("bestCategoryTitleTextColor", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserCustomization.put("bestTitleTextColor",
            TableInfo.Column("bestTitleTextColor", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserCustomization.put("recentCategoryTitleTextColor",
            TableInfo.Column("recentCategoryTitleTextColor", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserCustomization.put("recentTitleBgColor",
            TableInfo.Column("recentTitleBgColor", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUserCustomization.put("recentTitleTextColor",
            TableInfo.Column("recentTitleTextColor", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserCustomization = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUserCustomization = HashSet<TableInfo.Index>(0)
        val _infoUserCustomization = TableInfo("user_customization", _columnsUserCustomization,
            _foreignKeysUserCustomization, _indicesUserCustomization)
        val _existingUserCustomization = TableInfo.read(db, "user_customization")
        if (!_infoUserCustomization.equals(_existingUserCustomization)) {
          return RoomOpenHelper.ValidationResult(false, """
              |user_customization(com.games.ball.app.data.local.db.entities.UserCustomizationEntity).
              | Expected:
              |""".trimMargin() + _infoUserCustomization + """
              |
              | Found:
              |""".trimMargin() + _existingUserCustomization)
        }
        // Reached only when all three tables matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "a76bc063e161bbba4e0b8d0eb2e171ee", "a76bc063e161bbba4e0b8d0eb2e171ee")
    // config.context and config.name pass through unchanged, and the factory from the
    // configuration decides which concrete helper opens the file.
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback)
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Empties the three tables in one transaction, as Room's generated clearAllTables does.
   */
  public override fun clearAllTables() {
    // Throws if called on the main thread, since the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `ball_table`")
      _db.execSQL("DELETE FROM `user_settings`")
      _db.execSQL("DELETE FROM `user_customization`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. A failing DELETE
      // rolls back all three, so the tables are never left partly cleared.
      super.endTransaction()
      // The checkpoint moves the write-ahead log into the main file before VACUUM compacts it; the
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite cannot VACUUM inside a transaction, so the step is skipped when the caller still
      // holds an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Lists the three tables the tracker watches; there are no shadow tables or views. A table left
   * out of this list would not make the DAO's Flows re-query when it changes.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "ball_table", "user_settings",
        "user_customization")
  }

  /**
   * The DAO is registered with an empty list, so no type converters must be supplied when the
   * database is built.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(UserSettingsDao::class.java, emptyList<Class<*>>())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required, and getAutoMigrations below returns an empty list, so
   * version 1 has no automatic upgrade path.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations = mutableListOf<Migration>()
    return _autoMigrations
  }

  /**
   * Uses double-checked lazy creation. The volatile field is read once into a local for the
   * lock-free path. If it is null, the check is repeated under the lock, so concurrent first
   * callers still build exactly one UserSettingsDao_Impl, and every later call returns that
   * instance.
   */
  public override fun userSettingsDao(): UserSettingsDao {
    val _existing = _userSettingsDao
    if (_existing != null) {
      return _existing
    }
    return synchronized(this) {
      if (_userSettingsDao == null) {
        _userSettingsDao = UserSettingsDao_Impl(this)
      }
      _userSettingsDao!!
    }
  }
}
