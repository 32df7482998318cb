// Stand-in for the host's context of a template panel as it renders; the project's templates read nothing from it.
package gw.api.web.template;

public class TemplatePanelHelper {
}
