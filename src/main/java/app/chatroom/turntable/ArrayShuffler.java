package app.chatroom.turntable;

import java.util.Random;

/**
 * Durstenfeld shuffle that shuffles the array in place and returns it.
 */
public class ArrayShuffler {
    private static Random random = new Random();

    public static <T> T[] shuffle(T[] array) {
        // i counts down from the length, swapping a random index below i into slot i-1; length 3
        // picks from 3, 2, then 1. An empty array is returned untouched.
        for (int i = array.length; i > 0; i--)
            swap(array, random.nextInt(i), i - 1);
        return array;
    }

    /* Swaps the array elements
     * @param array Array in which the elements are swapped
     * @param pos1 Position of the first element
     * @param pos2 Position of the second element
     */
    private static <T> void swap(T[] array, int pos1, int pos2) {
        T temp = array[pos1];
        array[pos1] = array[pos2];
        array[pos2] = temp;
    }
}
