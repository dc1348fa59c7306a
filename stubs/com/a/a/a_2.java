// Stand-in for the logging library's log level (called under its obfuscated name): FULL logs
// everything.
package com.a.a;

public enum a_2 {
    FULL
}
