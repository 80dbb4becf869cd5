/*
 * Wraps a CharSequence so that reading a character throws once the current thread is interrupted,
 * which lets a long scan over the text be stopped. subSequence keeps the wrapping, while length
 * and toString never check for interruption.
 */
package ad.pricing;

public final class InterruptibleCharSequence implements CharSequence {
    
    public final CharSequence text;
    
    public InterruptibleCharSequence(CharSequence charSequence) {
        this.text = charSequence;
    }
    
    @Override
    public final char charAt(int index) {
        if (!Thread.currentThread().isInterrupted()) {
            return this.text.charAt(index);
        }
        throw new RuntimeException("Interrupted!");
    }
    
    @Override
    public final int length() {
        return this.text.length();
    }
    
    @Override
    public final CharSequence subSequence(int start, int end) {
        return new InterruptibleCharSequence(this.text.subSequence(start, end));
    }
    
    @Override
    public final String toString() {
        return this.text.toString();
    }
}
