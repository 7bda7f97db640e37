/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.quasalor.wr1.messageEvent;

public class DeleteLocalFile {
}
