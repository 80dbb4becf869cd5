package app.function;

import app.lambda.FunctionType;

public interface FunctionMarker extends FunctionType {
}
