/*
 * Defines the concrete database behind AppDatabase: the SQL that creates, drops and empties its
 * ten tables, a schema check run against an opened or migrated file, and lazy access to its single
 * DAO. createOpenHelper wraps a RoomOpenHelper delegate in a platform open helper. Room's helper
 * then calls createAllTables and onCreate for a new file, dropAllTables during a destructive
 * migration, onValidateSchema to compare the file with the expected columns, and onOpen once the
 * file is ready. The same ten table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a table added or renamed in
 * one place must be changed in all five.
 */
package com.ixranix.bimatri.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instance. It is volatile so that a thread which reads it as non-null in dao()
  // without locking also sees a fully constructed object.
  private volatile AppDao _appDao;

  // Builds the platform open helper for this database when Room initialises it. The helper
  // returned here is the one getOpenHelper later hands to clearAllTables.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate is given schema version 4, which RoomOpenHelper compares with the file's stored
    // version to choose between creating, migrating and opening. The two hash strings after the
    // delegate are what it checks against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must match the TableInfo entries in
        // onValidateSchema, or a freshly created file would fail validation. imei is the primary
        // key, so two rows with the same imei cannot coexist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_AutoLogin` (`message` TEXT NOT NULL, `imei` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `balance` TEXT, `callPlan` TEXT, `creditLimit` TEXT, `language` INTEGER, `msisdn` TEXT NOT NULL, `profileColor` TEXT, `profileTime` INTEGER, `secretKey` TEXT, `status` INTEGER, `subscriberType` TEXT, PRIMARY KEY(`imei`))");
        // id is AUTOINCREMENT, so SQLite does not reuse an id after rows are deleted. The DELETE
        // in clearAllTables does not reset that counter either.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Configuration` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatbotUrl` TEXT, `ecommerceUrl` TEXT, `genericSearchbarPlaceholder` TEXT, `kms3care` TEXT, `leaveMessageUrl` TEXT, `maxEInvoice` TEXT, `pullNotifMinMax` TEXT, `pullNotificationMinmax` TEXT, `purchaseSimCardUrl` TEXT, `sideMenu` TEXT, `triCareUrl` TEXT, `voteLevelAreaLabel` TEXT, `voteLevelAreaPlaceholder` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Login_Email` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `balance` TEXT, `callPlan` TEXT, `creditLimit` TEXT, `language` INTEGER NOT NULL, `msisdn` TEXT, `profileColor` TEXT, `profileTime` INTEGER NOT NULL, `secretKey` TEXT, `status` INTEGER NOT NULL, `subscriberType` TEXT, `email` TEXT)");
        // Unlike the tables above, id here has no NOT NULL. With INTEGER PRIMARY KEY, inserting a
        // null id still gets an assigned rowid, which is why onValidateSchema lists this column as
        // nullable with key position 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_LAST_SEARCH` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL)");
        // productId is required, while name and image may be null; id behaves as in
        // TABLE_LAST_SEARCH.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_LAST_SEEN` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `productId` TEXT NOT NULL, `name` TEXT, `image` TEXT)");
        // The text column buyCategoryId is the key, and all five columns are NOT NULL, so every
        // insert must supply a value for each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Buy_Sub_Category_Package` (`buyCategoryId` TEXT NOT NULL, `status` INTEGER NOT NULL, `message` TEXT NOT NULL, `code` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`buyCategoryId`))");
        // idWithPageNo is the text primary key, so each distinct string holds one row. The
        // list-like columns such as child, metadata and productList are stored as TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Buy_Product_List` (`idWithPageNo` TEXT NOT NULL, `id` INTEGER, `id2` INTEGER, `name` TEXT, `tagDetail` TEXT, `child` TEXT, `metadata` TEXT, `layoutId` INTEGER, `moreId` INTEGER, `isCard` INTEGER, `isAutorotate` INTEGER, `timePeriod` INTEGER, `survey` TEXT, `mainCategoryId` INTEGER, `flagType` TEXT, `flagUrl` TEXT, `color1` TEXT, `color2` TEXT, `color3` TEXT, `image` TEXT, `promoStartDateTime` TEXT, `promoEndDateTime` TEXT, `teaserStartDateTime` TEXT, `teaserEndDateTime` TEXT, `promoType` TEXT, `promoActiveFlag` INTEGER NOT NULL, `productList` TEXT, PRIMARY KEY(`idWithPageNo`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Bima_Market_Response` (`id` INTEGER NOT NULL, `code` TEXT, `data` TEXT NOT NULL, `message` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by page number, so a second write for the same page cannot add another row beside
        // the existing one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Home_Screen_Data_Response` (`page` INTEGER NOT NULL, `bannerList` TEXT NOT NULL, `cardList` TEXT NOT NULL, `categories` TEXT NOT NULL, `detailList` TEXT NOT NULL, `homescreenGroup` TEXT, PRIMARY KEY(`page`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Recommended_Product_Response` (`page` INTEGER NOT NULL, `message` TEXT, `status` INTEGER NOT NULL, `products` TEXT, PRIMARY KEY(`page`))");
        // room_master_table holds a single row with id 42.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites that single row, so after creation the stored hash equals
        // the first hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '089d8e298766a3fe56232950c123e169')");
      }

      // Used by Room's helper in a destructive migration before it recreates the tables. IF EXISTS
      // lets a file that lacks some tables still be cleared without error.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Table_AutoLogin`");
        db.execSQL("DROP TABLE IF EXISTS `Table_Configuration`");
        db.execSQL("DROP TABLE IF EXISTS `Table_Login_Email`");
        db.execSQL("DROP TABLE IF EXISTS `TABLE_LAST_SEARCH`");
        db.execSQL("DROP TABLE IF EXISTS `TABLE_LAST_SEEN`");
        db.execSQL("DROP TABLE IF EXISTS `Table_Buy_Sub_Category_Package`");
        db.execSQL("DROP TABLE IF EXISTS `Table_Buy_Product_List`");
        db.execSQL("DROP TABLE IF EXISTS `Table_Bima_Market_Response`");
        db.execSQL("DROP TABLE IF EXISTS `Table_Home_Screen_Data_Response`");
        db.execSQL("DROP TABLE IF EXISTS `Table_Recommended_Product_Response`");
        // mCallbacks is null when no callbacks were registered, so each loop is guarded. Callbacks
        // learn of the destructive migration only after all ten drops, in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables has built a new file. It only forwards the event so registered
      // callbacks can act on the new schema.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs each time the file is opened, after any creation, migration and validation.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Storing the connection in the shared mDatabase field comes first, so the tracker set-up
        // and the callbacks below already see an open database.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection so writes to the observed tables
        // can be reported to observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Before migrations run, Room's FTS content-sync triggers are dropped from the file. None of
      // the ten tables declared here is an FTS table.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is rebuilt after a migration, since no FTS tables or views are declared.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Checks each table in a fixed order against what TableInfo.read finds in the file and
      // returns at the first mismatch. The failure message holds both descriptions, and Room's
      // helper treats a false result as a schema it will not accept. A true result is returned
      // only when all ten tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The map capacity equals the column count, 13 here. A missing or extra column in the file
        // makes the equals check below fail.
        final HashMap<String, TableInfo.Column> _columnsTableAutoLogin = new HashMap<String, TableInfo.Column>(13);
        // Column arguments are name, SQL type, not-null flag, primary key position (0 for none, 1
        // for the first key column), default value and origin. message is NOT NULL in
        // createAllTables, hence true.
        _columnsTableAutoLogin.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // imei is the only key column at position 1, matching PRIMARY KEY(`imei`) in
        // createAllTables.
        _columnsTableAutoLogin.put("imei", new TableInfo.Column("imei", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAutoLogin.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAutoLogin.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAutoLogin.put("callPlan", new TableInfo.Column("callPlan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAutoLogin.put("creditLimit", new TableInfo.Column("creditLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // language is nullable here but NOT NULL in Table_Login_Email. Each entry must mirror its
        // own table's CREATE statement, not the similar columns of another table.
        _columnsTableAutoLogin.put("language", new TableInfo.Column("language", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAutoLogin.put("msisdn", new TableInfo.Column("msisdn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAutoLogin.put("profileColor", new TableInfo.Column("profileColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAutoLogin.put("profileTime", new TableInfo.Column("profileTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAutoLogin.put("secretKey", new TableInfo.Column("secretKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAutoLogin.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAutoLogin.put("subscriberType", new TableInfo.Column("subscriberType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so both sets are empty and the file must have
        // none that TableInfo.read reports.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAutoLogin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableAutoLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableAutoLogin = new TableInfo("Table_AutoLogin", _columnsTableAutoLogin, _foreignKeysTableAutoLogin, _indicesTableAutoLogin);
        // Reads the live table's columns, foreign keys and indices from the open file. A table
        // missing from the file gives a description with no columns, which fails the comparison.
        final TableInfo _existingTableAutoLogin = TableInfo.read(db, "Table_AutoLogin");
        if (!_infoTableAutoLogin.equals(_existingTableAutoLogin)) {
          // The message names the table and its entity class, then prints the Expected and Found
          // descriptions so the differing column can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "Table_AutoLogin(com.ixranix.bimatri.data.local.entity.AutoLoginEntity).\n"
                  + " Expected:\n" + _infoTableAutoLogin + "\n"
                  + " Found:\n" + _existingTableAutoLogin);
        }
        // The table has 14 columns. id is the only key and, being declared INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL, it is listed as not null with position 1.
        final HashMap<String, TableInfo.Column> _columnsTableConfiguration = new HashMap<String, TableInfo.Column>(14);
        _columnsTableConfiguration.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableConfiguration.put("chatbotUrl", new TableInfo.Column("chatbotUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableConfiguration.put("ecommerceUrl", new TableInfo.Column("ecommerceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableConfiguration.put("genericSearchbarPlaceholder", new TableInfo.Column("genericSearchbarPlaceholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableConfiguration.put("kms3care", new TableInfo.Column("kms3care", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableConfiguration.put("leaveMessageUrl", new TableInfo.Column("leaveMessageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableConfiguration.put("maxEInvoice", new TableInfo.Column("maxEInvoice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableConfiguration.put("pullNotifMinMax", new TableInfo.Column("pullNotifMinMax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableConfiguration.put("pullNotificationMinmax", new TableInfo.Column("pullNotificationMinmax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableConfiguration.put("purchaseSimCardUrl", new TableInfo.Column("purchaseSimCardUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableConfiguration.put("sideMenu", new TableInfo.Column("sideMenu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableConfiguration.put("triCareUrl", new TableInfo.Column("triCareUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableConfiguration.put("voteLevelAreaLabel", new TableInfo.Column("voteLevelAreaLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableConfiguration.put("voteLevelAreaPlaceholder", new TableInfo.Column("voteLevelAreaPlaceholder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableConfiguration = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableConfiguration = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableConfiguration = new TableInfo("Table_Configuration", _columnsTableConfiguration, _foreignKeysTableConfiguration, _indicesTableConfiguration);
        final TableInfo _existingTableConfiguration = TableInfo.read(db, "Table_Configuration");
        if (!_infoTableConfiguration.equals(_existingTableConfiguration)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Configuration(com.ixranix.bimatri.data.local.entity.ConfigurationEntity).\n"
                  + " Expected:\n" + _infoTableConfiguration + "\n"
                  + " Found:\n" + _existingTableConfiguration);
        }
        // The table has 13 columns. Unlike in Table_AutoLogin, language, profileTime and status
        // are not null here, while msisdn and message are nullable, matching this table's own
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTableLoginEmail = new HashMap<String, TableInfo.Column>(13);
        _columnsTableLoginEmail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLoginEmail.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLoginEmail.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLoginEmail.put("callPlan", new TableInfo.Column("callPlan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLoginEmail.put("creditLimit", new TableInfo.Column("creditLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLoginEmail.put("language", new TableInfo.Column("language", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLoginEmail.put("msisdn", new TableInfo.Column("msisdn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLoginEmail.put("profileColor", new TableInfo.Column("profileColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLoginEmail.put("profileTime", new TableInfo.Column("profileTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLoginEmail.put("secretKey", new TableInfo.Column("secretKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLoginEmail.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLoginEmail.put("subscriberType", new TableInfo.Column("subscriberType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLoginEmail.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLoginEmail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableLoginEmail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLoginEmail = new TableInfo("Table_Login_Email", _columnsTableLoginEmail, _foreignKeysTableLoginEmail, _indicesTableLoginEmail);
        final TableInfo _existingTableLoginEmail = TableInfo.read(db, "Table_Login_Email");
        if (!_infoTableLoginEmail.equals(_existingTableLoginEmail)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Login_Email(com.ixranix.bimatri.data.local.entity.LoginEmailEntity).\n"
                  + " Expected:\n" + _infoTableLoginEmail + "\n"
                  + " Found:\n" + _existingTableLoginEmail);
        }
        // id is nullable with key position 1 because its column has no NOT NULL in
        // createAllTables; name is required.
        final HashMap<String, TableInfo.Column> _columnsTableLASTSEARCH = new HashMap<String, TableInfo.Column>(2);
        _columnsTableLASTSEARCH.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLASTSEARCH.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLASTSEARCH = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableLASTSEARCH = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLASTSEARCH = new TableInfo("TABLE_LAST_SEARCH", _columnsTableLASTSEARCH, _foreignKeysTableLASTSEARCH, _indicesTableLASTSEARCH);
        final TableInfo _existingTableLASTSEARCH = TableInfo.read(db, "TABLE_LAST_SEARCH");
        if (!_infoTableLASTSEARCH.equals(_existingTableLASTSEARCH)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_LAST_SEARCH(com.ixranix.bimatri.data.local.entity.LastSearchEntity).\n"
                  + " Expected:\n" + _infoTableLASTSEARCH + "\n"
                  + " Found:\n" + _existingTableLASTSEARCH);
        }
        // The table has four columns, and productId is the one declared NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTableLASTSEEN = new HashMap<String, TableInfo.Column>(4);
        _columnsTableLASTSEEN.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLASTSEEN.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLASTSEEN.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLASTSEEN.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLASTSEEN = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableLASTSEEN = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLASTSEEN = new TableInfo("TABLE_LAST_SEEN", _columnsTableLASTSEEN, _foreignKeysTableLASTSEEN, _indicesTableLASTSEEN);
        final TableInfo _existingTableLASTSEEN = TableInfo.read(db, "TABLE_LAST_SEEN");
        if (!_infoTableLASTSEEN.equals(_existingTableLASTSEEN)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_LAST_SEEN(com.ixranix.bimatri.data.local.entity.LastSeenEntity).\n"
                  + " Expected:\n" + _infoTableLASTSEEN + "\n"
                  + " Found:\n" + _existingTableLASTSEEN);
        }
        // buyCategoryId is the text key, and every column is not null, matching the CREATE
        // statement. This table and the next three map to classes in a remote entity package
        // rather than the local one.
        final HashMap<String, TableInfo.Column> _columnsTableBuySubCategoryPackage = new HashMap<String, TableInfo.Column>(5);
        _columnsTableBuySubCategoryPackage.put("buyCategoryId", new TableInfo.Column("buyCategoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuySubCategoryPackage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuySubCategoryPackage.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuySubCategoryPackage.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuySubCategoryPackage.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBuySubCategoryPackage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBuySubCategoryPackage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBuySubCategoryPackage = new TableInfo("Table_Buy_Sub_Category_Package", _columnsTableBuySubCategoryPackage, _foreignKeysTableBuySubCategoryPackage, _indicesTableBuySubCategoryPackage);
        final TableInfo _existingTableBuySubCategoryPackage = TableInfo.read(db, "Table_Buy_Sub_Category_Package");
        if (!_infoTableBuySubCategoryPackage.equals(_existingTableBuySubCategoryPackage)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Buy_Sub_Category_Package(com.ixranix.bimatri.data.remote.entity.BuyScreenDataResponse).\n"
                  + " Expected:\n" + _infoTableBuySubCategoryPackage + "\n"
                  + " Found:\n" + _existingTableBuySubCategoryPackage);
        }
        // With 27 columns this is the largest table. Only idWithPageNo and promoActiveFlag are not
        // null, so the other 25 may hold SQL NULL.
        final HashMap<String, TableInfo.Column> _columnsTableBuyProductList = new HashMap<String, TableInfo.Column>(27);
        _columnsTableBuyProductList.put("idWithPageNo", new TableInfo.Column("idWithPageNo", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("id2", new TableInfo.Column("id2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("tagDetail", new TableInfo.Column("tagDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("child", new TableInfo.Column("child", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("layoutId", new TableInfo.Column("layoutId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("moreId", new TableInfo.Column("moreId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("isCard", new TableInfo.Column("isCard", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("isAutorotate", new TableInfo.Column("isAutorotate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("timePeriod", new TableInfo.Column("timePeriod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("survey", new TableInfo.Column("survey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("mainCategoryId", new TableInfo.Column("mainCategoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("flagType", new TableInfo.Column("flagType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("flagUrl", new TableInfo.Column("flagUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("color1", new TableInfo.Column("color1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("color2", new TableInfo.Column("color2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("color3", new TableInfo.Column("color3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("promoStartDateTime", new TableInfo.Column("promoStartDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("promoEndDateTime", new TableInfo.Column("promoEndDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("teaserStartDateTime", new TableInfo.Column("teaserStartDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("teaserEndDateTime", new TableInfo.Column("teaserEndDateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("promoType", new TableInfo.Column("promoType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // promoActiveFlag is the one not-null column besides the key, matching its NOT NULL in
        // createAllTables.
        _columnsTableBuyProductList.put("promoActiveFlag", new TableInfo.Column("promoActiveFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBuyProductList.put("productList", new TableInfo.Column("productList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBuyProductList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBuyProductList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBuyProductList = new TableInfo("Table_Buy_Product_List", _columnsTableBuyProductList, _foreignKeysTableBuyProductList, _indicesTableBuyProductList);
        final TableInfo _existingTableBuyProductList = TableInfo.read(db, "Table_Buy_Product_List");
        if (!_infoTableBuyProductList.equals(_existingTableBuyProductList)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Buy_Product_List(com.ixranix.bimatri.data.remote.entity.BuyProductListResponse).\n"
                  + " Expected:\n" + _infoTableBuyProductList + "\n"
                  + " Found:\n" + _existingTableBuyProductList);
        }
        // id is the integer key and is declared NOT NULL; code is the only nullable column in this
        // table.
        final HashMap<String, TableInfo.Column> _columnsTableBimaMarketResponse = new HashMap<String, TableInfo.Column>(5);
        _columnsTableBimaMarketResponse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBimaMarketResponse.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBimaMarketResponse.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBimaMarketResponse.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableBimaMarketResponse.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBimaMarketResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBimaMarketResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBimaMarketResponse = new TableInfo("Table_Bima_Market_Response", _columnsTableBimaMarketResponse, _foreignKeysTableBimaMarketResponse, _indicesTableBimaMarketResponse);
        final TableInfo _existingTableBimaMarketResponse = TableInfo.read(db, "Table_Bima_Market_Response");
        if (!_infoTableBimaMarketResponse.equals(_existingTableBimaMarketResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Bima_Market_Response(com.ixranix.bimatri.data.remote.entity.BimaMarketResponse).\n"
                  + " Expected:\n" + _infoTableBimaMarketResponse + "\n"
                  + " Found:\n" + _existingTableBimaMarketResponse);
        }
        // Keyed by page. The four list columns are required and only homescreenGroup may be null.
        final HashMap<String, TableInfo.Column> _columnsTableHomeScreenDataResponse = new HashMap<String, TableInfo.Column>(6);
        _columnsTableHomeScreenDataResponse.put("page", new TableInfo.Column("page", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHomeScreenDataResponse.put("bannerList", new TableInfo.Column("bannerList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHomeScreenDataResponse.put("cardList", new TableInfo.Column("cardList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHomeScreenDataResponse.put("categories", new TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHomeScreenDataResponse.put("detailList", new TableInfo.Column("detailList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHomeScreenDataResponse.put("homescreenGroup", new TableInfo.Column("homescreenGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableHomeScreenDataResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableHomeScreenDataResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableHomeScreenDataResponse = new TableInfo("Table_Home_Screen_Data_Response", _columnsTableHomeScreenDataResponse, _foreignKeysTableHomeScreenDataResponse, _indicesTableHomeScreenDataResponse);
        final TableInfo _existingTableHomeScreenDataResponse = TableInfo.read(db, "Table_Home_Screen_Data_Response");
        if (!_infoTableHomeScreenDataResponse.equals(_existingTableHomeScreenDataResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Home_Screen_Data_Response(com.ixranix.bimatri.data.remote.entity.HomeScreenDataResponse).\n"
                  + " Expected:\n" + _infoTableHomeScreenDataResponse + "\n"
                  + " Found:\n" + _existingTableHomeScreenDataResponse);
        }
        // Keyed by page. status is required, while message and products may be null.
        final HashMap<String, TableInfo.Column> _columnsTableRecommendedProductResponse = new HashMap<String, TableInfo.Column>(4);
        _columnsTableRecommendedProductResponse.put("page", new TableInfo.Column("page", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecommendedProductResponse.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecommendedProductResponse.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecommendedProductResponse.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRecommendedProductResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRecommendedProductResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRecommendedProductResponse = new TableInfo("Table_Recommended_Product_Response", _columnsTableRecommendedProductResponse, _foreignKeysTableRecommendedProductResponse, _indicesTableRecommendedProductResponse);
        final TableInfo _existingTableRecommendedProductResponse = TableInfo.read(db, "Table_Recommended_Product_Response");
        if (!_infoTableRecommendedProductResponse.equals(_existingTableRecommendedProductResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Recommended_Product_Response(com.ixranix.bimatri.data.remote.entity.RecommendedResponse).\n"
                  + " Expected:\n" + _infoTableRecommendedProductResponse + "\n"
                  + " Found:\n" + _existingTableRecommendedProductResponse);
        }
        // Reached only when every one of the ten tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "089d8e298766a3fe56232950c123e169", "b55b9e5b1c4a6061ace17c67c6cecd15");
    // The platform helper receives the app context, the file name from the configuration and the
    // RoomOpenHelper callback above, so create, upgrade and open events pass through the delegate.
    // A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the database configuration, so the SQLite implementation behind the
    // helper is chosen there.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the ten tables the tracker can report changes for. There are no FTS shadow tables or
  // views, so both maps are empty. A table left out of this list would not notify observers when
  // it is written.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Table_AutoLogin","Table_Configuration","Table_Login_Email","TABLE_LAST_SEARCH","TABLE_LAST_SEEN","Table_Buy_Sub_Category_Package","Table_Buy_Product_List","Table_Bima_Market_Response","Table_Home_Screen_Data_Response","Table_Recommended_Product_Response");
  }

  // Empties all ten tables in one transaction, then compacts the file. The schema and
  // room_master_table are kept.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, since the
    // deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Using RoomDatabase's transaction methods rather than the connection's own lets the
      // invalidation tracker pick up the change when the transaction ends.
      super.beginTransaction();
      // No foreign keys link these tables, so the delete order does not matter.
      _db.execSQL("DELETE FROM `Table_AutoLogin`");
      _db.execSQL("DELETE FROM `Table_Configuration`");
      _db.execSQL("DELETE FROM `Table_Login_Email`");
      _db.execSQL("DELETE FROM `TABLE_LAST_SEARCH`");
      _db.execSQL("DELETE FROM `TABLE_LAST_SEEN`");
      _db.execSQL("DELETE FROM `Table_Buy_Sub_Category_Package`");
      _db.execSQL("DELETE FROM `Table_Buy_Product_List`");
      _db.execSQL("DELETE FROM `Table_Bima_Market_Response`");
      _db.execSQL("DELETE FROM `Table_Home_Screen_Data_Response`");
      _db.execSQL("DELETE FROM `Table_Recommended_Product_Response`");
      // Without this mark, endTransaction rolls back every delete, and if any statement throws,
      // all tables are left as they were.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. A full WAL checkpoint copies logged pages into the main
      // file before VACUUM rewrites it, and the cursor is closed at once because only the side
      // effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO class to the type converter classes it needs. Room reads this map when the
  // database is initialised to match provided converter instances to the DAO.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppDao.class, AppDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared, so the set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so Room adds no automatic migrations for version changes.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns one shared DAO per database object, created on first use with double-checked locking.
  // The unlocked read is the fast path, and the second null check inside the lock stops two racing
  // threads from each building an instance.
  @Override
  public AppDao dao() {
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          // AppDao_Impl receives this database, so the DAO works through the same open helper and
          // invalidation tracker.
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }
}
