// Stand-in for the logging library's log level (called under its obfuscated name): FULL logs,
// NONE keeps quiet.
package com.a.a;

public enum a_2 {
    FULL,
    NONE
}
