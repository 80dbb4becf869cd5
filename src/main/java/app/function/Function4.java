package app.function;

import app.lambda.FunctionType;

public interface Function4 extends FunctionType {
   Object invoke(Object first, Object second, Object third, Object fourth);
}
