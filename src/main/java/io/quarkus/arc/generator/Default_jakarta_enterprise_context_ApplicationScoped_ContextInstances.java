/*
 * Keeps at most one context instance handle for each of five known bean identifiers, each in its
 * own volatile slot guarded by its own lazily created lock. `computeIfAbsent`, `getIfPresent` and
 * `remove` turn an identifier into a slot index with a switch on `hashCode` confirmed by `equals`,
 * then dispatch to the slot's method; any other identifier throws `IllegalArgumentException`.
 * Creation uses double-checked locking, so the supplier runs at most once per filled slot. Removal
 * clears a slot under its lock. `removeEach` empties all five slots before passing the removed
 * handles to a callback.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {

    /**
     * Null until created or after removal; volatile so unlocked readers see a handle only once it
     * is fully published.
     */
    private volatile ContextInstanceHandle handle0;
    /**
     * Stays null until a slot first needs locking, so untouched slots never allocate a lock; it is
     * set only through `LOCK0_UPDATER`.
     */
    private volatile Lock lock0;
    /**
     * Atomically installs `lock0` from null, so racing threads agree on a single lock.
     */
    private static final AtomicReferenceFieldUpdater LOCK0_UPDATER;
    private volatile ContextInstanceHandle handle1;
    private volatile Lock lock1;
    private static final AtomicReferenceFieldUpdater LOCK1_UPDATER;
    private volatile ContextInstanceHandle handle2;
    private volatile Lock lock2;
    private static final AtomicReferenceFieldUpdater LOCK2_UPDATER;
    private volatile ContextInstanceHandle handle3;
    private volatile Lock lock3;
    private static final AtomicReferenceFieldUpdater LOCK3_UPDATER;
    private volatile ContextInstanceHandle handle4;
    private volatile Lock lock4;
    private static final AtomicReferenceFieldUpdater LOCK4_UPDATER;

    /**
     * Several threads may each build a lock, but only one `compareAndSet` succeeds. Each loser
     * re-reads `lock0` and returns the winner's lock. For example, if A and B both see null and A
     * installs first, B's CAS fails and B locks A's object. Without this, two threads could hold
     * different locks and both create a handle.
     */
    private Lock lazyLock0() {
        if (lock0 != null) {
            return lock0;
        }
        ReentrantLock newLock = new ReentrantLock();
        if (!LOCK0_UPDATER.compareAndSet(this, null, newLock)) {
            return lock0;
        } else {
            return newLock;
        }
    }

    /**
     * Same install-once scheme as `lazyLock0`, for slot 1.
     */
    private Lock lazyLock1() {
        if (lock1 != null) {
            return lock1;
        }
        ReentrantLock newLock = new ReentrantLock();
        if (!LOCK1_UPDATER.compareAndSet(this, null, newLock)) {
            return lock1;
        } else {
            return newLock;
        }
    }

    /**
     * Same install-once scheme as `lazyLock0`, for slot 2.
     */
    private Lock lazyLock2() {
        if (lock2 != null) {
            return lock2;
        }
        ReentrantLock newLock = new ReentrantLock();
        if (!LOCK2_UPDATER.compareAndSet(this, null, newLock)) {
            return lock2;
        } else {
            return newLock;
        }
    }

    /**
     * Same install-once scheme as `lazyLock0`, for slot 3.
     */
    private Lock lazyLock3() {
        if (lock3 != null) {
            return lock3;
        }
        ReentrantLock newLock = new ReentrantLock();
        if (!LOCK3_UPDATER.compareAndSet(this, null, newLock)) {
            return lock3;
        } else {
            return newLock;
        }
    }

    /**
     * Same install-once scheme as `lazyLock0`, for slot 4.
     */
    private Lock lazyLock4() {
        if (lock4 != null) {
            return lock4;
        }
        ReentrantLock newLock = new ReentrantLock();
        if (!LOCK4_UPDATER.compareAndSet(this, null, newLock)) {
            return lock4;
        } else {
            return newLock;
        }
    }

    public ContextInstanceHandle ch0(Supplier handleSupplier) {
        ContextInstanceHandle currentHandle = this.handle0;
        // Fast path: once the slot is filled, callers never touch the lock.
        if (currentHandle != null) {
            return currentHandle;
        } else {
            Lock lock = this.lazyLock0();
            lock.lock();

            ContextInstanceHandle result;
            try {
                // Re-read under the lock, because another thread may have stored a handle between
                // the first read and acquiring the lock. Skipping this would run the supplier
                // twice and overwrite the first handle.
                currentHandle = this.handle0;
                if (currentHandle != null) {
                    return currentHandle;
                }

                // If the supplier throws, the `finally` still unlocks and `handle0` stays null, so
                // a later call retries. A null result also leaves the slot empty.
                ContextInstanceHandle newHandle = (ContextInstanceHandle) handleSupplier.get();
                this.handle0 = newHandle;
                result = newHandle;
            } finally {
                lock.unlock();
            }

            return result;
        }
    }

    /**
     * Same double-checked creation as `ch0`, on `handle1` and `lock1`.
     */
    public ContextInstanceHandle ch1(Supplier handleSupplier) {
        ContextInstanceHandle currentHandle = this.handle1;
        if (currentHandle != null) {
            return currentHandle;
        } else {
            Lock lock = this.lazyLock1();
            lock.lock();

            ContextInstanceHandle result;
            try {
                currentHandle = this.handle1;
                if (currentHandle != null) {
                    return currentHandle;
                }

                ContextInstanceHandle newHandle = (ContextInstanceHandle) handleSupplier.get();
                this.handle1 = newHandle;
                result = newHandle;
            } finally {
                lock.unlock();
            }

            return result;
        }
    }

    /**
     * Same double-checked creation as `ch0`, on `handle2` and `lock2`.
     */
    public ContextInstanceHandle ch2(Supplier handleSupplier) {
        ContextInstanceHandle currentHandle = this.handle2;
        if (currentHandle != null) {
            return currentHandle;
        } else {
            Lock lock = this.lazyLock2();
            lock.lock();

            ContextInstanceHandle result;
            try {
                currentHandle = this.handle2;
                if (currentHandle != null) {
                    return currentHandle;
                }

                ContextInstanceHandle newHandle = (ContextInstanceHandle) handleSupplier.get();
                this.handle2 = newHandle;
                result = newHandle;
            } finally {
                lock.unlock();
            }

            return result;
        }
    }

    /**
     * Same double-checked creation as `ch0`, on `handle3` and `lock3`.
     */
    public ContextInstanceHandle ch3(Supplier handleSupplier) {
        ContextInstanceHandle currentHandle = this.handle3;
        if (currentHandle != null) {
            return currentHandle;
        } else {
            Lock lock = this.lazyLock3();
            lock.lock();

            ContextInstanceHandle result;
            try {
                currentHandle = this.handle3;
                if (currentHandle != null) {
                    return currentHandle;
                }

                ContextInstanceHandle newHandle = (ContextInstanceHandle) handleSupplier.get();
                this.handle3 = newHandle;
                result = newHandle;
            } finally {
                lock.unlock();
            }

            return result;
        }
    }

    /**
     * Same double-checked creation as `ch0`, on `handle4` and `lock4`.
     */
    public ContextInstanceHandle ch4(Supplier handleSupplier) {
        ContextInstanceHandle currentHandle = this.handle4;
        if (currentHandle != null) {
            return currentHandle;
        } else {
            Lock lock = this.lazyLock4();
            lock.lock();

            ContextInstanceHandle result;
            try {
                currentHandle = this.handle4;
                if (currentHandle != null) {
                    return currentHandle;
                }

                ContextInstanceHandle newHandle = (ContextInstanceHandle) handleSupplier.get();
                this.handle4 = newHandle;
                result = newHandle;
            } finally {
                lock.unlock();
            }

            return result;
        }
    }

    /**
     * `bean` must not be null, since `bean.hashCode()` would throw `NullPointerException`. The
     * hash only narrows the choice, and `equals` confirms the exact string because different
     * strings can share a hash.
     */
    public ContextInstanceHandle computeIfAbsent(String bean, Supplier handleSupplier) {
        int index = -1;
        switch (bean.hashCode()) {
            case -1296886140:
                if (bean.equals("0wi88W9XZ3x1f4JVI9ZRjPmtA1I")) {
                    index = 0;
                }
                break;
            case -225421674:
                if (bean.equals("jBBdr-TWsCftj7PB-J_gb7jITh8")) {
                    index = 4;
                }
                break;
            case -121388833:
                if (bean.equals("GmZEhoO7TWfgjaVOAj3fHO9IsnA")) {
                    index = 1;
                }
                break;
            case 1521657747:
                if (bean.equals("QS_HLtfWOML5ehzHnperOoQtAeE")) {
                    index = 2;
                }
                break;
            case 1819707397:
                if (bean.equals("Vjm2hphPTUShgv9MdpQ7IxocVcI")) {
                    index = 3;
                }
        }

        // Cases are ordered by hash, not by slot. For instance, the identifier checked under hash
        // -225421674 maps to slot 4. This mapping must stay identical in all three lookup methods.
        switch (index) {
            case 0:
                return ch0(handleSupplier);
            case 1:
                return ch1(handleSupplier);
            case 2:
                return ch2(handleSupplier);
            case 3:
                return ch3(handleSupplier);
            case 4:
                return ch4(handleSupplier);
            default:
                // Also reached when a hash matches a case but the string differs, since the index
                // then stays -1.
                throw new IllegalArgumentException("Unknown bean identifier");
        }
    }

    /**
     * Reads the volatile slot without locking and returns null if that bean has no handle yet.
     * Unknown identifiers still throw rather than return null.
     */
    public ContextInstanceHandle getIfPresent(String bean) {
        int index = -1;
        switch (bean.hashCode()) {
            case -1296886140:
                if (bean.equals("0wi88W9XZ3x1f4JVI9ZRjPmtA1I")) {
                    index = 0;
                }
                break;
            case -225421674:
                if (bean.equals("jBBdr-TWsCftj7PB-J_gb7jITh8")) {
                    index = 4;
                }
                break;
            case -121388833:
                if (bean.equals("GmZEhoO7TWfgjaVOAj3fHO9IsnA")) {
                    index = 1;
                }
                break;
            case 1521657747:
                if (bean.equals("QS_HLtfWOML5ehzHnperOoQtAeE")) {
                    index = 2;
                }
                break;
            case 1819707397:
                if (bean.equals("Vjm2hphPTUShgv9MdpQ7IxocVcI")) {
                    index = 3;
                }
        }

        return switch (index) {
            case 0 -> this.handle0;
            case 1 -> this.handle1;
            case 2 -> this.handle2;
            case 3 -> this.handle3;
            case 4 -> this.handle4;
            default -> throw new IllegalArgumentException("Unknown bean identifier");
        };
    }

    /**
     * Each field is read once into a local, so every null check and `add` use the same value. The
     * snapshot is not atomic across slots, so a handle created or removed concurrently may or may
     * not appear. The result is a new mutable set, empty when no slot is filled.
     */
    public Set getAllPresent() {
        ContextInstanceHandle localHandle0 = this.handle0;
        ContextInstanceHandle localHandle1 = this.handle1;
        ContextInstanceHandle localHandle2 = this.handle2;
        ContextInstanceHandle localHandle3 = this.handle3;
        ContextInstanceHandle localHandle4 = this.handle4;
        Set result = new HashSet();
        if (localHandle0 != null) {
            result.add(localHandle0);
        }
        if (localHandle1 != null) {
            result.add(localHandle1);
        }
        if (localHandle2 != null) {
            result.add(localHandle2);
        }
        if (localHandle3 != null) {
            result.add(localHandle3);
        }
        if (localHandle4 != null) {
            result.add(localHandle4);
        }

        return result;
    }

    /**
     * The unlocked null check returns early for an empty slot without creating its lock. Reading
     * and clearing under the lock cannot interleave with `ch0`, so a handle being created is
     * either returned here or stored after this removal.
     */
    public ContextInstanceHandle rh0() {
        if (this.handle0 == null) {
            return null;
        } else {
            Lock lock = this.lazyLock0();
            lock.lock();

            ContextInstanceHandle removed;
            try {
                removed = this.handle0;
                this.handle0 = null;
            } finally {
                lock.unlock();
            }

            return removed;
        }
    }

    /**
     * Same locked read-and-clear as `rh0`, for slot 1.
     */
    public ContextInstanceHandle rh1() {
        if (this.handle1 == null) {
            return null;
        } else {
            Lock lock = this.lazyLock1();
            lock.lock();

            ContextInstanceHandle removed;
            try {
                removed = this.handle1;
                this.handle1 = null;
            } finally {
                lock.unlock();
            }

            return removed;
        }
    }

    /**
     * Same locked read-and-clear as `rh0`, for slot 2.
     */
    public ContextInstanceHandle rh2() {
        if (this.handle2 == null) {
            return null;
        } else {
            Lock lock = this.lazyLock2();
            lock.lock();

            ContextInstanceHandle removed;
            try {
                removed = this.handle2;
                this.handle2 = null;
            } finally {
                lock.unlock();
            }

            return removed;
        }
    }

    /**
     * Same locked read-and-clear as `rh0`, for slot 3.
     */
    public ContextInstanceHandle rh3() {
        if (this.handle3 == null) {
            return null;
        } else {
            Lock lock = this.lazyLock3();
            lock.lock();

            ContextInstanceHandle removed;
            try {
                removed = this.handle3;
                this.handle3 = null;
            } finally {
                lock.unlock();
            }

            return removed;
        }
    }

    /**
     * Same locked read-and-clear as `rh0`, for slot 4.
     */
    public ContextInstanceHandle rh4() {
        if (this.handle4 == null) {
            return null;
        } else {
            Lock lock = this.lazyLock4();
            lock.lock();

            ContextInstanceHandle removed;
            try {
                removed = this.handle4;
                this.handle4 = null;
            } finally {
                lock.unlock();
            }

            return removed;
        }
    }

    /**
     * Uses the same identifier-to-slot mapping as `computeIfAbsent`. Returns the removed handle,
     * or null if the slot was empty.
     */
    public ContextInstanceHandle remove(String bean) {
        int index = -1;
        switch (bean.hashCode()) {
            case -1296886140:
                if (bean.equals("0wi88W9XZ3x1f4JVI9ZRjPmtA1I")) {
                    index = 0;
                }
                break;
            case -225421674:
                if (bean.equals("jBBdr-TWsCftj7PB-J_gb7jITh8")) {
                    index = 4;
                }
                break;
            case -121388833:
                if (bean.equals("GmZEhoO7TWfgjaVOAj3fHO9IsnA")) {
                    index = 1;
                }
                break;
            case 1521657747:
                if (bean.equals("QS_HLtfWOML5ehzHnperOoQtAeE")) {
                    index = 2;
                }
                break;
            case 1819707397:
                if (bean.equals("Vjm2hphPTUShgv9MdpQ7IxocVcI")) {
                    index = 3;
                }
        }

        return switch (index) {
            case 0 -> this.rh0();
            case 1 -> this.rh1();
            case 2 -> this.rh2();
            case 3 -> this.rh3();
            case 4 -> this.rh4();
            default -> throw new IllegalArgumentException("Unknown bean identifier");
        };
    }

    /**
     * All five slots are cleared before any callback runs, so the action sees handles this object
     * no longer holds. A null action simply empties the slots.
     */
    public void removeEach(Consumer action) {
        ContextInstanceHandle handle0 = this.rh0();
        ContextInstanceHandle handle1 = this.rh1();
        ContextInstanceHandle handle2 = this.rh2();
        ContextInstanceHandle handle3 = this.rh3();
        ContextInstanceHandle handle4 = this.rh4();

        // Handles are passed to the action in slot order 0 to 4, skipping empty slots.
        if (action != null) {
            if (handle0 != null) {
                action.accept(handle0);
            }

            if (handle1 != null) {
                action.accept(handle1);
            }

            if (handle2 != null) {
                action.accept(handle2);
            }

            if (handle3 != null) {
                action.accept(handle3);
            }

            if (handle4 != null) {
                action.accept(handle4);
            }

        }
    }

    static {
        // Each updater finds its field by name, and that field must be a volatile `Lock`. Renaming
        // or changing one of these fields makes class initialization fail.
        LOCK0_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock0");
        LOCK1_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock1");
        LOCK2_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock2");
        LOCK3_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock3");
        LOCK4_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "lock4");
    }
}
