/*
 * A resource that can be released with dispose and checked with isDisposed.
 */
package app.rx.disposable;

public interface Disposable {
	void dispose();

	boolean isDisposed();
}
