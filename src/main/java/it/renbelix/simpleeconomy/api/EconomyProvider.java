package it.renbelix.simpleeconomy.api;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;

/**
 * API asincrona per l'economia.
 */
public interface EconomyProvider {

    /**
     * Every method returns a future, so callers should chain on the result rather than expect the
     * value immediately.
     */
    CompletableFuture<Double> getBalance(UUID uuid);

    /**
     * Sets the balance to the given amount, unlike deposit, which adds to it.
     */
    CompletableFuture<Void> setBalance(UUID uuid, double amount);

    /** Aggiunge fondi al saldo */
    CompletableFuture<Void> deposit(UUID uuid, double amount);

    /** Sottrae fondi dal saldo. */
    CompletableFuture<Boolean> detract(UUID uuid, double amount);

    CompletableFuture<Boolean> hasAccount(UUID uuid);

    /**
     * Checks the balance against amount without changing it.
     */
    CompletableFuture<Boolean> hasEnough(UUID uuid, double amount);

    /**
     * Trasferisce denari tra due UUID.
     */
    CompletableFuture<TransactionResult> transfer(UUID from, UUID to, double amount);
}
