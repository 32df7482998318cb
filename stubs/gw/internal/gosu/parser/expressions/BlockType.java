// Stand-in for the host's type of a block (a function literal); a one-argument block is an IFunction1.
package gw.internal.gosu.parser.expressions;

import gw.lang.function.IBlock;
import gw.lang.function.IFunction1;
import gw.lang.parser.IExpression;
import gw.lang.reflect.IType;

public class BlockType extends IType {
  public BlockType(IType returnType, IType[] argTypes, String[] argNames, IExpression[] defaultValues) {
    // Return and argument types are dropped here; Gosu's BlockType keeps them.
    super(argTypes.length == 1 ? IFunction1.class : IBlock.class);
  }
}
