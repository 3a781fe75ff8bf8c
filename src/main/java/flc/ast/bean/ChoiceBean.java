/*
 * Holds a text and a selected flag, which stays false until set; AllMovieActivity uses it for its
 * tab row.
 */
package flc.ast.bean;

/**
 * One character tile of the guess-the-title grid.
 */
public class ChoiceBean {

    private String content;
    private boolean selected;

    public ChoiceBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
