/*
 * Checked exception the download task records when the HTTP response status is not 200.
 */
package torvera.download.tripaleolate.Buddhism.file;

public class HttpStatusException extends Exception {

  public HttpStatusException(String message){
    super(message);
  }
}
