/*
 * Tests the Interpreter against a stub environment whose resolver logs each function name it is
 * asked for and answers 42, except for "app.missing", which it leaves unresolved. Most tests
 * evaluate "bk.action." built-ins in a frame holding 7 and "x". They check integer, float and long
 * arithmetic, array, map and string helpers, pattern matching and left-to-right evaluation. run is
 * checked through the profiler's counters and with an unresolved name.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class InterpreterTest {
    /**
     * JUnit makes a fresh instance for each test, so this list starts empty in every one.
     */
    final List<String> resolved = new ArrayList<>();
    final ProfilerHookImpl profiler = new ProfilerHookImpl();
    final Interpreter interpreter = new Interpreter(new Environment2((ctx, call, args) -> {
        resolved.add(call.name);
        // A null answer is how the resolver reports a name it cannot supply.
        return call.name.equals("app.missing") ? null : new IntValue(42);
    }, profiler));
    /**
     * VarExpr(0) reads 7 and VarExpr(1) reads "x" from this frame.
     */
    final ExecContext ctx = new FrameContext(interpreter, new Frame(Arrays.asList(new IntValue(7), ValueUtil.wrap("x"))));

    static CallExpr call(String name, Expr... args) {
        // Built-ins are reached through this prefix; the match test shows such calls never reach
        // the resolver.
        return new CallExpr("bk.action." + name, Arrays.asList(args));
    }

    Value eval(String name, Expr... args) {
        return interpreter.evaluate(call(name, args), ctx);
    }

    @Test
    public void runEvaluatesWithTheFrameAndCountsTheRun() {
        interpreter.run(new CallExpr("app.answer", Arrays.asList(new VarExpr(0))), new Frame(Arrays.asList(new IntValue(1))));
        assertEquals(Arrays.asList("app.answer"), resolved);
        // One run adds one to each of the first two counters.
        assertEquals(1, profiler.counters[0]);
        assertEquals(1, profiler.counters[1]);
    }

    @Test
    public void numericBuiltIns() {
        IntValue a = new IntValue(7);
        IntValue b = new IntValue(3);
        assertEquals(new IntValue(10), eval("i32.Add", a, b));
        assertEquals(new IntValue(4), eval("i32.Sub", a, b));
        assertEquals(new IntValue(21), eval("i32.Mul", a, b));
        // Integer division truncates: 7 / 3 is 2 and 7 % 3 is 1; also 7 & 3 = 3 and 7 | 3 = 7.
        assertEquals(new IntValue(2), eval("i32.Div", a, b));
        assertEquals(new IntValue(1), eval("i32.Mod", a, b));
        assertEquals(new IntValue(3), eval("i32.And", a, b));
        assertEquals(new IntValue(7), eval("i32.Or", a, b));
        // Comparisons return IntValue 1 or 0, not a boolean.
        assertEquals(new IntValue(0), eval("i32.Eq", a, b));
        assertEquals(new IntValue(1), eval("i32.Gt", a, b));
        assertEquals(new IntValue(0), eval("i32.Lt", a, b));
        // Float to int drops the fraction, so 2.9 becomes 2.
        assertEquals(new IntValue(2), eval("i32.Convert", new FloatValue(2.9f)));
        int r = ((IntValue) eval("i32.Rand", b, a)).value;
        // The first argument is the inclusive lower bound and the second the exclusive upper
        // bound.
        assertTrue(r >= 3 && r < 7);
        // Integer division by zero throws, while float division by zero below yields infinity.
        assertThrows(ArithmeticException.class, () -> eval("i32.Div", a, new IntValue(0)));

        FloatValue x = new FloatValue(1.5f);
        assertEquals(new FloatValue(3f), eval("f32.Add", x, x));
        assertEquals(new FloatValue(0f), eval("f32.Sub", x, x));
        assertEquals(new FloatValue(2.25f), eval("f32.Mul", x, x));
        assertEquals(new FloatValue(Float.POSITIVE_INFINITY), eval("f32.Div", x, new FloatValue(0f)));
        assertEquals(new IntValue(1), eval("f32.Eq", x, new FloatValue(1.5f)));
        assertEquals(new FloatValue(7f), eval("f32.Convert", a));

        LongValue big = new LongValue(1L << 40);
        // An int argument is widened to long, so 2^40 + 7 does not overflow.
        assertEquals(new LongValue((1L << 40) + 7), eval("i64.Add", big, a));
        assertEquals(new LongValue((1L << 40) - 7), eval("i64.Sub", big, a));
        assertEquals(new LongValue(1L << 41), eval("i64.Mul", big, new LongValue(2)));
        assertEquals(new LongValue(1L << 39), eval("i64.Div", big, new LongValue(2)));
        assertEquals(new IntValue(1), eval("i64.Gt", big, a));
        assertEquals(new IntValue(0), eval("i64.Lt", big, a));
        assertEquals(new IntValue(1), eval("i64.Eq", big, big));
        assertEquals(new LongValue(7), eval("i64.Convert", a));
    }

    @Test
    public void arrayMapAndStringBuiltIns() {
        Value array = eval("array.Make", new IntValue(1), new IntValue(2));
        // Putting at index 2 of a two-element array appends and returns the empty value.
        assertSame(NoValue.EMPTY, eval("array.Put", array, new IntValue(2), new IntValue(3)));
        eval("array.Put", array, new IntValue(0), new IntValue(9));
        assertEquals(Arrays.asList(new IntValue(9), new IntValue(2), new IntValue(3)), ValueUtil.unwrap(array));
        // Index 4 lies past the size of 3, so it throws instead of appending.
        assertThrows(IndexOutOfBoundsException.class, () -> eval("array.Put", array, new IntValue(4), new IntValue(0)));
        // Update pairs an index array with a value array: index 1 takes 5, giving [9, 5, 3].
        eval("array.Update", array, eval("array.Make", new IntValue(1)), eval("array.Make", new IntValue(5)));
        assertEquals(new IntValue(5), eval("array.Get", array, new IntValue(1)));
        eval("array.Remove", array, new IntValue(0));
        // Removing index 0 shifts the rest down.
        assertEquals(Arrays.asList(new IntValue(5), new IntValue(3)), ValueUtil.unwrap(array));

        Value a = ValueUtil.wrap("a");
        Value map = eval("map.Make", eval("array.Make", a, a), eval("array.Make", new IntValue(1), new IntValue(2)));
        // The key "a" is given twice, and the later value 2 wins.
        assertEquals(new IntValue(2), eval("map.Get", map, a));
        assertSame(NoValue.EMPTY, eval("map.Get", map, ValueUtil.wrap("b")));
        HashMap<Value, Value> more = new HashMap<>();
        more.put(ValueUtil.wrap("b"), new IntValue(3));
        eval("map.Update", map, ValueUtil.wrap(more));
        assertEquals(new IntValue(3), eval("map.Get", map, ValueUtil.wrap("b")));
        // Key and value arrays of different lengths are refused.
        assertThrows(IllegalStateException.class, () -> eval("map.Make", eval("array.Make", a), eval("array.Make")));

        Value text = eval("string.Concat", ValueUtil.wrap("ab"), eval("string.ValueOfNumber", new IntValue(12)));
        assertEquals("ab12", ValueUtil.unwrap(text));
        // Length counts the four characters of "ab" + "12".
        assertEquals(new IntValue(4), eval("string.Length", text));
    }

    @Test
    public void matchRunsOnlyTheChosenBodyAndArgumentsGoLeftToRight() {
        CallExpr chosen = new CallExpr("app.answer", new ArrayList());
        CallExpr other = new CallExpr("app.other", new ArrayList());
        // The subject VarExpr(0) is 7; patterns are tried in order, the first 7 wins, and neither
        // other body is evaluated.
        Value result = eval("core.Match", new VarExpr(0),
                call("array.Make",
                        call("core.Pattern", new IntValue(1), new ExprHolder(other)),
                        call("core.Pattern", new IntValue(7), new ExprHolder(chosen)),
                        call("core.Pattern", new IntValue(7), new ExprHolder(other))),
                call("core.Default", new ExprHolder(other)));
        assertEquals(new IntValue(42), result);
        // Only the chosen body reached the resolver, so the skipped bodies were never evaluated.
        assertEquals(Arrays.asList("app.answer"), resolved);
        // No pattern matches 0, so the default body runs and reads "x".
        Value fallback = eval("core.Match", new IntValue(0), call("array.Make"), call("core.Default", new ExprHolder(new VarExpr(1))));
        assertEquals("x", ValueUtil.unwrap(fallback));

        eval("core.TakeLast", new CallExpr("app.first", new ArrayList()), new CallExpr("app.answer", new ArrayList()));
        // Both arguments are evaluated left to right after the earlier "app.answer", and the last
        // value is returned.
        assertEquals(Arrays.asList("app.answer", "app.first", "app.answer"), resolved);
        assertEquals(new IntValue(7), eval("core.TakeLast", new IntValue(1), new VarExpr(0)));
    }

    @Test
    public void unresolvedFunctionThrowsAndTheProfilerStillFinishes() {
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> interpreter.run(new CallExpr("app.missing", new ArrayList()), new Frame(new ArrayList())));
        // The message names the unresolved function.
        assertEquals("unresolved function app.missing", e.getMessage());
        // The second counter still advances even though the run threw.
        assertEquals(1, profiler.counters[1]);
        // An expression kind the interpreter does not know is refused.
        assertThrows(IllegalStateException.class, () -> interpreter.evaluate(new Expr() { }, ctx));
        // With a null profiler the run still completes.
        new Interpreter(new Environment2((c, call, args) -> NoValue.EMPTY, null)).run(new CallExpr("any", new ArrayList()), new Frame(new ArrayList()));
    }
}
