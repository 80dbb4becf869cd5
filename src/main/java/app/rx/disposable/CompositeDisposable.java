/*
 * Gathers Disposable resources so they can be released together, storing them in a container
 * chosen by kind: kind 0 uses an open-addressed DashParams set, and any other kind uses a
 * LinkedList. Each mutator checks disposed both before and inside synchronized(this). Disposal
 * detaches the container under the lock and disposes its members outside it, collecting failures
 * and throwing them after the loop.
 */
package app.rx.disposable;

import io.reactivex.exceptions.Exceptions;

import common.DashParams;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable {
	/**
	 * A DashParams for kind 0 or a LinkedList otherwise, created by the first add; null means
	 * nothing is held.
	 */
	public Object resources;
	/**
	 * Volatile so that the unlocked fast-path checks see a disposal made on another thread; the
	 * shown code only ever sets it to true.
	 */
	public volatile boolean disposed;
	public final int kind;

	public CompositeDisposable(int kind) {
		this.kind = kind;
	}

	/**
	 * Disposes every Disposable found in the set's slot array and skips nulls (empty slots); a
	 * failure in one entry does not stop the rest.
	 */
	public static void disposeAll(DashParams set) {
		if (set == null) {
			return;
		}
		List list = null;
		for (Object object : (Object[])set.keys) {
			if (!(object instanceof Disposable)) continue;
			try {
				((Disposable)object).dispose();
				continue;
			}
			catch (Throwable throwable) {
				// Fatal errors, as Exceptions.throwIfFatal judges them, are rethrown at once, and
				// the remaining entries are left undisposed.
				Exceptions.throwIfFatal(throwable);
				if (list == null) {
					list = new ArrayList();
				}
				list.add(throwable);
				continue;
			}
		}
		if (list != null) {
			// A single failure is passed to b_2.a and the result is thrown; two or more are thrown
			// together as one CompositeException.
			if (list.size() == 1) {
				throw io.reactivex.internal.util.b_2.a((Throwable)list.get(0));
			}
			throw new CompositeException(list);
		}
	}

	public final boolean add(Disposable disposable) {
		switch (this.kind) {
			case 0:
				// The unlocked read skips locking once disposed, and the locked re-check settles a
				// race with a concurrent dispose.
				if (!this.disposed) {
					synchronized (this) {
						if (!this.disposed) {
							DashParams set = (DashParams)this.resources;
							if (set == null) {
								set = new DashParams();
								// Subtraction binds before the shift, giving 1 << (32 - 28) = 16
								// slots, so the mask is 15 and maxSize is 12 (0.75 × 16).
								int n = 1 << 32 - Integer.numberOfLeadingZeros(15);
								set.mask = n - 1;
								set.maxSize = (int)(0.75f * (float)n);
								set.keys = new Object[n];
								this.resources = set;
							}
							set.add(disposable);
							return true;
						}
					}
				}
				// Reached only after disposal, so a late resource is disposed immediately instead
				// of being held, and false tells the caller it was not added.
				disposable.dispose();
				return false;
			default:
				if (!this.disposed) {
					synchronized (this) {
						if (!this.disposed) {
							LinkedList linkedList = (LinkedList)this.resources;
							if (linkedList == null) {
								linkedList = new LinkedList();
								this.resources = linkedList;
							}
							linkedList.add(disposable);
							return true;
						}
					}
				}
				disposable.dispose();
				return false;
		}
	}

	/**
	 * Detaches the current set under the lock and disposes its members outside it; disposed stays
	 * false, so later add calls are accepted again.
	 */
	public void clear() {
		DashParams set;
		if (this.disposed) {
			return;
		}
		synchronized (this) {
			if (this.disposed) {
				return;
			}
			set = (DashParams)this.resources;
			this.resources = null;
		}
		CompositeDisposable.disposeAll(set);
	}

	public final boolean remove(Disposable disposable) {
		boolean removed;
		switch (this.kind) {
			case 0: {
				if (this.disposed) {
					return false;
				}
				synchronized (this) {
					if (this.disposed) {
						return false;
					}
					DashParams set = (DashParams)this.resources;
					removed = false;
					if (set == null) {
						return false;
					}
					// Open addressing: probe from the hashed slot until the entry or an empty slot is found
					int n = disposable.hashCode() * -1640531527;
					// The hash is the hashCode times -1640531527, with its high half folded into
					// the low bits, then masked to a slot. This finds an entry only if
					// DashParams.add placed it with the same hash and linear step.
					n = (n ^ n >>> 16) & set.mask;
					Object[] arrobject = (Object[])set.keys;
					Object object = arrobject[n];
					if (object != null) {
						if (object.equals(disposable)) {
							set.removeAt(n, set.mask, arrobject);
							removed = true;
						} else {
							// The probe steps one slot at a time and wraps through & mask;
							// reaching an empty slot ends the search with false.
							while ((object = arrobject[n = n + 1 & set.mask]) != null) {
								if (!object.equals(disposable)) continue;
								set.removeAt(n, set.mask, arrobject);
								return true;
							}
						}
					}
					return removed;
				}
			}
			default: {
				boolean removed2;
				if (this.disposed) {
					return false;
				}
				synchronized (this) {
					if (this.disposed) {
						return false;
					}
					LinkedList linkedList = (LinkedList)this.resources;
					// LinkedList.remove drops only the first element that equals the argument.
					removed2 = linkedList == null ? false : linkedList.remove(disposable);
					return removed2;
				}
			}
		}
	}

	@Override
	public void dispose() {
		switch (this.kind) {
			case 0: {
				if (this.disposed) return;
				DashParams set;
				synchronized (this) {
					if (this.disposed) {
						return;
					}
					// The flag is set inside the lock before the container is taken, so a racing
					// add either lands first and is disposed here or sees the flag and disposes
					// its own argument.
					this.disposed = true;
					set = (DashParams)this.resources;
					this.resources = null;
				}
				CompositeDisposable.disposeAll(set);
				return;
			}
			default: {
				if (this.disposed) return;
				LinkedList linkedList;
				List errors = null;
				synchronized (this) {
					if (this.disposed) {
						return;
					}
					this.disposed = true;
					linkedList = (LinkedList)this.resources;
					this.resources = null;
				}
				// No add ever ran, so there is nothing to dispose.
				if (linkedList == null) {
					return;
				}
				for (Disposable disposable : (List<Disposable>)linkedList) {
					try {
						disposable.dispose();
						continue;
					}
					catch (Throwable throwable) {
						Exceptions.throwIfFatal(throwable);
						if (errors == null) {
							errors = new ArrayList();
						}
						errors.add(throwable);
						continue;
					}
				}
				// Errors are reported the same way as in disposeAll.
				if (errors != null) {
					if (errors.size() == 1) {
						throw io.reactivex.internal.util.b_2.a((Throwable)errors.get(0));
					}
					throw new CompositeException(errors);
				}
				return;
			}
		}
	}

	/**
	 * Both kinds report the same flag, which only dispose sets; clear leaves it false.
	 */
	@Override
	public boolean isDisposed() {
		switch (this.kind) {
			case 0: {
				return this.disposed;
			}
			default: {
				return this.disposed;
			}
		}
	}

	/**
	 * The argument is disposed only when remove actually removed it; after disposal remove returns
	 * false, so nothing is disposed here.
	 */
	public final boolean removeAndDispose(Disposable disposable) {
		boolean removed;
		switch (this.kind) {
			case 0: {
				removed = this.remove(disposable);
				if (!removed) return removed;
				disposable.dispose();
				return removed;
			}
			default: {
				removed = this.remove(disposable);
				// For kinds other than 0 the argument must be a ScheduledRunnable; otherwise the
				// cast throws after the argument has already been removed.
				if (!removed) return removed;
				((ScheduledRunnable)disposable).dispose();
				return removed;
			}
		}
	}
}
