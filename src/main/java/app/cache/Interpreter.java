/*
 * Evaluates an expression tree by recursive descent, treating each call's name as an operation on
 * already-evaluated arguments. run wraps a Frame in a FrameContext and hands it to evaluate, which
 * resolves variables against that frame, returns literal values as they are, and dispatches calls.
 * The calls cover numeric arithmetic, arrays, maps, strings and case matching, and any other name
 * goes to the FunctionResolver from the environment. When a profiler is configured, run counts
 * each run and calls finish on it afterwards.
 */
package app.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class Interpreter {
  public final Environment2 context;

  /**
   * Copied from the environment at construction; consulted only for call names the switch in
   * evaluate does not handle.
   */
  public final FunctionResolver resolver;
  public final ProfilerHook profiler;

  public Interpreter(Environment2 context) {
    this.context = context;
    resolver = context.resolver;
    profiler = context.profiler;
  }

  /**
   * The value the expression evaluates to is discarded, so a caller sees only its side effects on
   * the frame, arrays and maps.
   */
  public void run(Expr expr, Frame frame) {
    FrameContext localContext = new FrameContext(this, frame);
    try {
      // The profiler is cast to ProfilerHookImpl, so any other ProfilerHook type would fail here
      // with ClassCastException.
      if (profiler != null) {
        ((ProfilerHookImpl) profiler).counters[0]++;
      }
      evaluate(expr, localContext);
    } finally {
      if (profiler != null) {
        ((ProfilerHookImpl) profiler).finish();
      }
    }
  }

  /**
   * Only CallExpr, VarExpr and Value expressions are accepted; anything else throws
   * IllegalStateException.
   */
  public final Value evaluate(Expr expr, ExecContext context) {
    if (expr instanceof CallExpr) {
      CallExpr callExpr = (CallExpr)expr;
      // Arguments are evaluated eagerly, left to right, before the name is looked at, so every
      // argument's side effects happen even for operations that ignore some of them.
      ArrayList<Value> args = new ArrayList(callExpr.args.size());
      for (int i = 0; i < callExpr.args.size(); i++) {
        args.add(evaluate((Expr) callExpr.args.get(i), context));
      }

      switch (callExpr.name) {
        // Because all arguments were already evaluated in order, this acts as a sequence and
        // yields the last one; with no arguments the get(-1) throws.
        case "bk.action.core.TakeLast": {
          return args.get(args.size() - 1);
        }
        // Numeric cases cast each argument to Number, so a non-numeric value throws
        // ClassCastException.
        case "bk.action.f32.Convert": {
          return new FloatValue(((Number)args.get(0)).floatValue());
        }
        case "bk.action.f32.Add": {
          return new FloatValue(
              ((Number) args.get(0)).floatValue() + ((Number) args.get(1)).floatValue()
          );
        }
        case "bk.action.f32.Sub": {
          return new FloatValue(
              ((Number) args.get(0)).floatValue() - ((Number) args.get(1)).floatValue()
          );
        }
        case "bk.action.f32.Mul": {
          return new FloatValue(
              ((Number) args.get(0)).floatValue() * ((Number) args.get(1)).floatValue()
          );
        }
        case "bk.action.f32.Div": {
          return new FloatValue(
              ((Number) args.get(0)).floatValue() / ((Number) args.get(1)).floatValue()
          );
        }
        // Comparisons return IntValue 1 or 0 rather than a boolean; a NaN operand always gives 0.
        case "bk.action.f32.Eq": {
          return new IntValue(
              ((Number) args.get(0)).floatValue() == ((Number) args.get(1)).floatValue() ?
              1 : 0
          );
        }
        case "bk.action.i32.Convert": {
          return new IntValue(((Number)args.get(0)).intValue());
        }
        case "bk.action.i32.Add": {
          return new IntValue(
              ((Number) args.get(0)).intValue() + ((Number) args.get(1)).intValue()
          );
        }
        case "bk.action.i32.Sub": {
          return new IntValue(
              ((Number) args.get(0)).intValue() - ((Number) args.get(1)).intValue()
          );
        }
        case "bk.action.i32.Mul": {
          return new IntValue(
              ((Number) args.get(0)).intValue() * ((Number) args.get(1)).intValue()
          );
        }
        // Integer division truncates toward zero (7 / -2 is -3), and a zero divisor throws
        // ArithmeticException.
        case "bk.action.i32.Div": {
          return new IntValue(
              ((Number) args.get(0)).intValue() / ((Number) args.get(1)).intValue()
          );
        }
        // The result takes the sign of the dividend, so -7 mod 3 is -1.
        case "bk.action.i32.Mod": {
          return new IntValue(
              ((Number) args.get(0)).intValue() % ((Number) args.get(1)).intValue()
          );
        }
        // Returns a value in the half-open range [min, max).
        case "bk.action.i32.Rand": {
          int min = ((Number) args.get(0)).intValue();
          int max = ((Number) args.get(1)).intValue();
          // For example, min 3 and max 7 give nextInt(4), which is 0 to 3, plus 3, so 3 to 6. A
          // max not greater than min makes nextInt throw IllegalArgumentException.
          return new IntValue((new Random()).nextInt(max - min) + min
          );
        }
        case "bk.action.i32.Eq": {
          return new IntValue(
              ((Number) args.get(0)).intValue() == ((Number) args.get(1)).intValue() ?
              1 : 0
          );
        }
        case "bk.action.i32.Lt": {
          return new IntValue(
              ((Number) args.get(0)).intValue() < ((Number) args.get(1)).intValue() ?
              1 : 0
          );
        }
        case "bk.action.i32.Gt": {
          return new IntValue(
              ((Number) args.get(0)).intValue() > ((Number) args.get(1)).intValue() ?
              1 : 0
          );
        }
        case "bk.action.i32.And": {
          return new IntValue(
              ((Number) args.get(0)).intValue() & ((Number) args.get(1)).intValue()
          );
        }
        case "bk.action.i32.Or": {
          return new IntValue(
              ((Number) args.get(0)).intValue() | ((Number) args.get(1)).intValue()
          );
        }
        case "bk.action.i64.Convert": {
          return new LongValue(((Number)args.get(0)).longValue());
        }
        case "bk.action.i64.Add": {
          return new LongValue(
              ((Number) args.get(0)).longValue() + ((Number) args.get(1)).longValue()
          );
        }
        case "bk.action.i64.Sub": {
          return new LongValue(
              ((Number) args.get(0)).longValue() - ((Number) args.get(1)).longValue()
          );
        }
        case "bk.action.i64.Mul": {
          return new LongValue(
              ((Number) args.get(0)).longValue() * ((Number) args.get(1)).longValue()
          );
        }
        case "bk.action.i64.Div": {
          return new LongValue(
              ((Number) args.get(0)).longValue() / ((Number) args.get(1)).longValue()
          );
        }
        case "bk.action.i64.Lt": {
          return new IntValue(
              ((Number) args.get(0)).longValue() < ((Number) args.get(1)).longValue() ?
              1 : 0
          );
        }
        case "bk.action.i64.Gt": {
          return new IntValue(
              ((Number) args.get(0)).longValue() > ((Number) args.get(1)).longValue() ?
                  1 : 0
          );
        }
        case "bk.action.i64.Eq": {
          return new IntValue(
              ((Number) args.get(0)).longValue() == ((Number) args.get(1)).longValue() ?
                  1 : 0
          );
        }
        // The evaluated argument list itself is wrapped, so the new array holds the arguments in
        // call order.
        case "bk.action.array.Make": {
          return ValueUtil.wrap(args);
        }
        // Arguments are array, index, value, and the array is changed in place.
        case "bk.action.array.Put": {
          int index = ((Number) args.get(1)).intValue();
          ArrayList<Value> elements = (ArrayList<Value>)ValueUtil.unwrap(args.get(0));
          // An index equal to the size appends (size 3, index 3 adds a fourth element); a smaller
          // index replaces; a larger one throws IndexOutOfBoundsException.
          if (elements.size() == index) {
            elements.add(args.get(2));
          } else {
            elements.set(index, args.get(2));
          }

          return NoValue.EMPTY;
        }
        // Removes by int index, shifting later elements left.
        case "bk.action.array.Remove": {
          ((ArrayList<Value>)ValueUtil.unwrap(args.get(0))).remove(
              ((Number) args.get(1)).intValue()
          );
          return NoValue.EMPTY;
        }
        case "bk.action.array.Update": {
          ArrayList<Value> array = (ArrayList<Value>)ValueUtil.unwrap(args.get(0));
          ArrayList<Value> indices = (ArrayList<Value>)ValueUtil.unwrapItems(args.get(1));
          ArrayList<Value> values = (ArrayList<Value>)ValueUtil.unwrapItems(args.get(2));
          // Pairs indices[i] with values[i]. A values list shorter than indices throws, and a
          // repeated index keeps the last value written.
          for (int i = 0; i < indices.size(); i++) {
            array.set(
                ((Number) indices.get(i)).intValue(),
                values.get(i)
            );
          }

          return NoValue.EMPTY;
        }
        // An index outside the array throws IndexOutOfBoundsException.
        case "bk.action.array.Get": {
          return ((ArrayList<Value>)ValueUtil.unwrap(args.get(0))).get(
              ((Number) args.get(1)).intValue()
          );
        }
        // Builds a map by pairing keys and values position by position.
        case "bk.action.map.Make": {
          ArrayList<Value> keys = (ArrayList<Value>)ValueUtil.unwrap(args.get(0));
          ArrayList<Value> values = (ArrayList<Value>)ValueUtil.unwrap(args.get(1));
          if (keys.size() != values.size()) {
            throw new IllegalStateException("keys and values must have the same size!");
          }

          // A duplicate key keeps the value from its last occurrence.
          HashMap dict = new HashMap();
          for (int i = 0; i < keys.size(); i++) {
            dict.put(keys.get(i), values.get(i));
          }

          return ValueUtil.wrap(dict);
        }
        // Lookup relies on the key Value's equals and hashCode.
        case "bk.action.map.Get": {
          Map<Value, Value> dict = (Map<Value, Value>)ValueUtil.unwrap(args.get(0));
          Value result = dict.get(args.get(1));
          // A missing key yields the shared empty value instead of null.
          if (result == null) {
            return NoValue.EMPTY;
          }

          return result;
        }
        // Copies every entry of the second map into the first, overwriting shared keys; the second
        // map is unchanged.
        case "bk.action.map.Update": {
          Map<Value, Value> dict1 = (Map<Value, Value>)ValueUtil.unwrap(args.get(0));
          Map<Value, Value> dict2 = (Map<Value, Value>)ValueUtil.unwrap(args.get(1));
          dict1.putAll(dict2);
          return NoValue.EMPTY;
        }
        // The text comes from the argument's own toString.
        case "bk.action.string.ValueOfNumber": {
          return ValueUtil.wrap(((Number) args.get(0)).toString());
        }
        case "bk.action.string.Concat": {
          return ValueUtil.wrap(
              ((String)ValueUtil.unwrap(args.get(0)) + (String)ValueUtil.unwrap(args.get(1)))
          );
        }
        // Counts UTF-16 char units of the string.
        case "bk.action.string.Length": {
          return new IntValue(((String)ValueUtil.unwrap(args.get(0))).length());
        }
        // Arguments are the subject, a list of CaseBranch values and a CaseDefault, all built by
        // the Pattern and Default cases below.
        case "bk.action.core.Match": {
          Value cond = args.get(0);
          ArrayList<CaseBranch> matches = (ArrayList<CaseBranch>)ValueUtil.unwrapItems(args.get(1));
          CaseDefault default_ = (CaseDefault)args.get(2);
          // Branches are tried in list order and the first key equal to the subject wins; only the
          // chosen body is evaluated.
          for (CaseBranch match : matches) {
            if (cond.equals(match.key)) {
              return evaluate(match.body, context);
            }
          }

          return evaluate(default_.body, context);
        }
        // The body arrives inside an ExprHolder, which evaluates to itself as a Value, so it stays
        // unevaluated until Match picks it.
        case "bk.action.core.Pattern": {
          Value key = args.get(0);
          return new CaseBranch(key, ((ExprHolder)args.get(1)).expr);
        }
        case "bk.action.core.Default": {
          return new CaseDefault(((ExprHolder)args.get(0)).expr);
        }
        // An unknown name goes to the resolver; a null result falls through to the
        // unresolved-function error below.
        default: {
          Value result = resolver.resolve(context, callExpr, args);
          if (result != null) {
            return result;
          }
        }
      }
      throw new IllegalStateException(LogUtils.newBuilder("unresolved function ")
          .append(callExpr.name)
          .toString());
    } else if (expr instanceof VarExpr) {
      // Variables are read by position from the frame, so the context must be the FrameContext
      // that run created.
      VarExpr varExpr = (VarExpr)expr;
      return (Value) ((FrameContext)context).frame.vars.get(varExpr.index);
    } else if (expr instanceof Value) {
      return (Value)expr;
    }

    throw new IllegalStateException("unknown expression: " + expr);
  }
}
