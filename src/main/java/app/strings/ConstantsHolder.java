/*
 * Stateless class; both constructors do nothing, and the int argument is ignored.
 */
package app.strings;

public class ConstantsHolder {
    
    public ConstantsHolder() {
    }
    
    public ConstantsHolder(int i) {
    }
}
