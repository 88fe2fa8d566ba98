// Stand-in for Firebase Realtime Database's DatabaseError.
package com.google.firebase.database;

public final class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
