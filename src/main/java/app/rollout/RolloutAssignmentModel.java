/*
 * Base type for rollout assignments that owns a shared JSON encoder, built once when the class
 * initializes.
 */
package app.rollout;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public abstract class RolloutAssignmentModel {

    public static final int ENCODER_VERSION;

    public static final DataEncoder JSON_ENCODER;

    static {
        ENCODER_VERSION = 0;

        // The same encoder instance is registered under both the base and the concrete class, so
        // either type key finds it.
        JsonDataEncoderBuilder encoderConfig = new JsonDataEncoderBuilder();
        RolloutAssignmentEncoder encoder = RolloutAssignmentEncoder.INSTANCE;
        // 모델 클래스 등록
        encoderConfig.registerEncoder(RolloutAssignmentModel.class, encoder);
        // 구현 클래스 등록
        encoderConfig.registerEncoder(RolloutAssignment.class, encoder);
        JSON_ENCODER = encoderConfig.build();
    }
}
