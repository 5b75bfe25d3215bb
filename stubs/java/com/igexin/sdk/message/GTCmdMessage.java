/* Stand-in for Getui push SDK 2.x (com.igexin.sdk): only the members this app calls. */
package com.igexin.sdk.message;

/**
 * The result of a push command.
 */
public class GTCmdMessage {
}
