/*
 * Declaration element that lists its type parameters in an untyped ArrayList.
 */
package app.reflect;

import java.util.ArrayList;

public interface TypeParameterizedDeclaration extends DeclarationElement {
	public ArrayList getTypeParameters();
}
