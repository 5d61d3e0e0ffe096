/*
 * Fallback for calls the interpreter lacks; returning null means unresolved.
 */
package app.cache;

import java.util.ArrayList;

public interface FunctionResolver {
  Value resolve(ExecContext context, CallExpr callExpr, ArrayList<Value> args);
}
