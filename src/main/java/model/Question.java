/*
 * Immutable question holding its number, English and Urdu texts, four image strings and an answer.
 * getImages builds a new four-element array on each call, so changing that array leaves the
 * question unchanged.
 */
package model;

public class Question {
    private final String number, english, urdu, imageOne, imageTwo, imageThree, imageFour, answer;

    public Question(String number, String english, String urdu, String imageOne, String imageTwo,
                    String imageThree, String imageFour, String answer) {
        this.number = number;
        this.english = english;
        this.urdu = urdu;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.answer = answer;
    }

    public String getNumber() { return number; }
    public String getEnglish() { return english; }
    public String getUrdu() { return urdu; }
    public String[] getImages() { return new String[]{imageOne, imageTwo, imageThree, imageFour}; }
    public String getAnswer() { return answer; }
}
