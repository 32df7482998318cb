// Stand-in for the host's parsed expression, here only a block parameter's default value.
package gw.lang.parser;

public interface IExpression {
}
