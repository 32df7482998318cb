// Stand-in for the host's escaper that a template passes each written value through (e.g. for HTML).
package gw.lang.parser.template;

public interface StringEscaper {
  String escape(String text);
}
