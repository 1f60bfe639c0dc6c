/*
 * Declares no members; the column and SQL classes in this package carry its name as a prefix.
 */
package com.veldevik.filemanager.data;

public class DataStructures {
}
