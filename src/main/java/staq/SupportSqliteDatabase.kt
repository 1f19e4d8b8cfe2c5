/*
 * Declares the operations a database wrapper must offer, matching SQLiteDatabase: version and size
 * settings, compiled statements, queries, inserts, updates, deletes, raw SQL, transactions and
 * write-ahead logging. Extending Closeable lets callers release the database through close or a
 * use block.
 */
package staq

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteTransactionListener
import android.os.Build
import android.os.CancellationSignal
import android.util.Pair
import androidx.annotation.RequiresApi
import java.io.Closeable
import java.util.Locale

/**
 * An interface to map the APIs of [android.database.sqlite.SQLiteDatabase].
 */
interface SupportSqliteDatabase : Closeable {

  fun setVersion(version: Int)

  val version: Int

  fun getMaximumSize(): Long

  fun setMaximumSize(numBytes: Long): Long

  val pageSize: Long

  fun setPageSize(numBytes: Long)

  fun compileStatement(sql: String): SupportSqliteStatement

  fun query(query: String): Cursor

  fun query(query: String, bindArgs: Array<Any>): Cursor

  fun query(query: SupportSqliteQuery): Cursor

  /**
   * The annotation limits callers to API level 16 and up; the signal parameter is nullable.
   */
  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
  fun query(query: SupportSqliteQuery, cancellationSignal: CancellationSignal?): Cursor

  @Throws(SQLException::class)
  fun insert(table: String, conflictAlgorithm: Int, values: ContentValues): Long

  /**
   * Both where parameters are nullable, and whereArgs here admits null elements, unlike the
   * Array<Any> taken by update and execSQLWithArgs.
   */
  fun delete(table: String, whereClause: String?, whereArgs: Array<Any?>?): Int

  fun update(table: String, conflictAlgorithm: Int,
    values: ContentValues, whereClause: String?, whereArgs: Array<Any>?
  ): Int

  /**
   * 执行SQL语句
   */
  @Throws(SQLException::class) fun execSQL(sql: String)

  /**
   * Executes [sql] with [bindArgs] bound to its placeholders.
   *
   * @param sql The SQL statement to be executed.
   * @param bindArgs the values bound to the placeholders inside the SQL string.
   */
  @Throws(SQLException::class) fun execSQLWithArgs(sql: String, bindArgs: Array<Any>)

  fun isReadOnly(): Boolean

  val isOpen: Boolean

  fun needUpgrade(newVersion: Int): Boolean

  val path: String?

  fun setLocale(locale: Locale)

  fun setMaxSqlCacheSize(cacheSize: Int)

  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN) fun setForeignKeyConstraintsEnabled(
    enabled: Boolean
  )

  /**
   * The four begin variants differ in exclusiveness and in whether a SQLiteTransactionListener is
   * attached; as in SQLiteDatabase, each is meant to be closed by endTransaction, with
   * setTransactionSuccessful called first to commit.
   */
  fun beginTransaction()

  fun beginTransactionNonExclusive()

  fun beginTransactionWithListener(transactionListener: SQLiteTransactionListener)

  fun beginTransactionWithListenerNonExclusive(transactionListener: SQLiteTransactionListener)

  fun endTransaction()

  fun setTransactionSuccessful()

  /**
   * The default getter reports false, so an implementation must override it to report logging as
   * allowed.
   */
  val isWriteAheadLoggingAllowed: Boolean
    get() = false

  fun inTransaction(): Boolean

  fun isDbLockedByCurrentThread(): Boolean

  fun yieldIfContendedSafely(): Boolean

  fun yieldIfContendedSafely(sleepAfterYieldDelayMillis: Long): Boolean

  val isUnlocked: Boolean

  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
  fun isWriteAheadLoggingEnabled(): Boolean

  fun enableWriteAheadLogging(): Boolean

  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN)
  fun disableWriteAheadLogging()

  /**
   * The return type is nullable, so callers must handle null as well as an empty list.
   */
  fun getAttachedDbs(): List<Pair<String, String>>?

  fun execSQLCompat(sql: String, bindArgs: Array<Any?>?) {
    // This default body throws UnsupportedOperationException, so the call fails at runtime on any
    // implementation that does not override it.
    throw UnsupportedOperationException()
  }
}
