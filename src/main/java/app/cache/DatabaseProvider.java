/*
 * Hands out one shared provider whose factory wraps the readable database in a DatabaseSession;
 * each session holds a reference on the database until it is closed.
 */
package app.cache;

import com.zentelio.yo.yo;

/**
 * Opens uses of the host's message database.
 */
public class DatabaseProvider {
    private static final DatabaseProvider instance = new DatabaseProvider();
    public final SessionFactory sessionFactory = new SessionFactory();

    public static DatabaseProvider getInstance() {
        return instance;
    }

    /**
     * Makes database sessions.
     */
    public static class SessionFactory {
        public DatabaseSession openSession() {
            // Each call takes a new reference, so every session returned must be closed on its
            // own.
            return new DatabaseSession(yo.c.getReadableDatabase());
        }
    }
}
