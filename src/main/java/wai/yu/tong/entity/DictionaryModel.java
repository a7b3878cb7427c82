/*
 * Plain data holder with a getter and a setter for each column; each field stays null until its
 * setter fills it.
 */
package wai.yu.tong.entity;

/**
 * One row of the dictionary: a character from dictionarydb, or a word pair from fanyicidb.
 */
public class DictionaryModel {

    /**
     * leftword and rightword form a pair; for 大 the tests read 小 as its rightword.
     */
    private String leftword;
    private String rightword;
    private String word;
    /**
     * Stroke count kept as text, for example "8" for 学.
     */
    private String strokes;
    private String pinyin;
    /**
     * Radical as text, such as 子 for 学.
     */
    private String radicals;
    private String explanation;
    /**
     * The older form of the character, such as 學 for 学.
     */
    private String oldword;

    public String getLeftword() {
        return leftword;
    }

    public void setLeftword(String leftword) {
        this.leftword = leftword;
    }

    public String getRightword() {
        return rightword;
    }

    public void setRightword(String rightword) {
        this.rightword = rightword;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getStrokes() {
        return strokes;
    }

    public void setStrokes(String strokes) {
        this.strokes = strokes;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getRadicals() {
        return radicals;
    }

    public void setRadicals(String radicals) {
        this.radicals = radicals;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getOldword() {
        return oldword;
    }

    public void setOldword(String oldword) {
        this.oldword = oldword;
    }
}
