// Stand-in for the minified LogLevel of the lock SDK's logger.
package com.b.a;

public enum d {
    /** FULL */
    a,
    /** NONE */
    b
}
