package app.function;

import app.lambda.FunctionType;

public interface Function3 extends FunctionType {
   Object invoke(Object first, Object second, Object third);
}
