/*
 * Names the three outcomes that a transfer between two UUIDs can report.
 */
package it.renbelix.simpleeconomy.api;

public enum TransactionResult {
    SUCCESS,
    INSUFFICIENT_FUNDS,
    ERROR
}
