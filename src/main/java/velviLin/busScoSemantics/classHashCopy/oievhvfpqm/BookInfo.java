/*
 * Serializable holder for one book's title, summary, URL, page count and author, all kept as
 * Strings with plain getters and setters. Pages is text, not a number, so any value or null is
 * accepted.
 */
package velviLin.busScoSemantics.classHashCopy.oievhvfpqm;

import java.io.Serializable;

public class BookInfo implements Serializable {


	/**
	 * Java serialization compares this value when reading, so changing it makes previously
	 * serialized instances unreadable.
	 */
	private static final long serialVersionUID = -1573014580666550863L;
	private String title;
	private String summary;
    private String url;
    private String pages;
    private String author;

    public BookInfo() {
        super();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String autor) {
		this.author = autor;
	}

}
