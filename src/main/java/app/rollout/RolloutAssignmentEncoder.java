/*
 * Serializes a RolloutAssignment through the Firebase encoders API by writing its five fields
 * under fixed names. One shared instance holds no per-call state, and the field descriptors are
 * created once as static fields.
 */
package app.rollout;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ObjectEncoder {

    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();

    public static final FieldDescriptor rolloutIdField = FieldDescriptor.of("rolloutId");

    public static final FieldDescriptor variantIdField = FieldDescriptor.of("variantId");

    public static final FieldDescriptor parameterKeyField = FieldDescriptor.of("parameterKey");

    public static final FieldDescriptor parameterValueField = FieldDescriptor.of("parameterValue");

    public static final FieldDescriptor templateVersionField = FieldDescriptor.of("templateVersion");

    @Override
    public void encode(Object assignment, Object context) throws IOException {
        // A value that is not a RolloutAssignment fails this cast with ClassCastException.
        RolloutAssignment model = (RolloutAssignment) assignment;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;

        // The descriptor names become the output keys; templateVersion is passed as a long rather
        // than an object.
        encoderContext.add(rolloutIdField, model.rolloutId);
        encoderContext.add(variantIdField, model.variantId);
        encoderContext.add(parameterKeyField, model.parameterKey);
        encoderContext.add(parameterValueField, model.parameterValue);
        encoderContext.add(templateVersionField, model.templateVersion);
    }
}
