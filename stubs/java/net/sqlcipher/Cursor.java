// Stands in for SQLCipher's net.sqlcipher.Cursor (native SQLCipher can't load on the JVM): the type rawQuery returns, here a framework cursor.
package net.sqlcipher;

/**
 * The cursor type of SQLCipher's SQLiteDatabase.rawQuery. It adds nothing to the framework's
 * cursor.
 */
public interface Cursor extends android.database.Cursor {
}
