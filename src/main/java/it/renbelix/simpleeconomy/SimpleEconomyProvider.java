/*
 * Holds each UUID's balance in an in-memory map and returns every result as an already completed
 * future. All methods lock the same instance, and deposit, detract and transfer build on the
 * simpler methods and join their results under that lock, so a check and its update run as one
 * step.
 */
package it.renbelix.simpleeconomy;

import it.renbelix.simpleeconomy.api.EconomyProvider;
import it.renbelix.simpleeconomy.api.TransactionResult;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import static java.util.concurrent.CompletableFuture.completedFuture;

/** Provider che tiene i saldi in memoria. */
public class SimpleEconomyProvider implements EconomyProvider {

    /**
     * A UUID with no entry reads as 0.0; entries are created only by setBalance, which deposit
     * also calls.
     */
    private final Map<UUID, Double> balances = new HashMap<>();

    @Override
    public synchronized CompletableFuture<Double> getBalance(UUID uuid) {
        return completedFuture(balances.getOrDefault(uuid, 0.0));
    }

    @Override
    public synchronized CompletableFuture<Void> setBalance(UUID uuid, double amount) {
        balances.put(uuid, amount);
        return completedFuture(null);
    }

    @Override
    public synchronized CompletableFuture<Void> deposit(UUID uuid, double amount) {
        // join returns at once because the future is already complete, and the reentrant lock
        // permits the nested call.
        return setBalance(uuid, getBalance(uuid).join() + amount);
    }

    @Override
    public synchronized CompletableFuture<Boolean> detract(UUID uuid, double amount) {
        // An equal balance counts as enough: holding 10.0 and asking for 10.0 deposits -10.0,
        // leaving 0.0.
        boolean enough = hasEnough(uuid, amount).join();
        if (enough) {
            deposit(uuid, -amount);
        }
        return completedFuture(enough);
    }

    @Override
    public synchronized CompletableFuture<Boolean> hasAccount(UUID uuid) {
        return completedFuture(balances.containsKey(uuid));
    }

    @Override
    public synchronized CompletableFuture<Boolean> hasEnough(UUID uuid, double amount) {
        return completedFuture(getBalance(uuid).join() >= amount);
    }

    @Override
    public synchronized CompletableFuture<TransactionResult> transfer(UUID from, UUID to, double amount) {
        // The receiver is credited only after the sender's deduction succeeds.
        if (!detract(from, amount).join()) {
            return completedFuture(TransactionResult.INSUFFICIENT_FUNDS);
        }
        deposit(to, amount);
        return completedFuture(TransactionResult.SUCCESS);
    }
}
