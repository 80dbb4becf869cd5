/*
 * Declaration element exposing its annotations and a lookup of one by qualified name.
 */
package app.reflect;

import java.util.Collection;

import app.descriptor.AnnotationElement;
import app.naming.QualifiedName;

public interface AnnotatedDeclaration extends DeclarationElement {
   Collection getAnnotations();

   AnnotationElement findAnnotation(QualifiedName name);
}
