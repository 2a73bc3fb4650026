package com.test.singletontest;

public class App 
{
    /**
     * Entry point; prints a fixed greeting and ignores its arguments.
     */
    public static void main( String[] args )
    {
        System.out.println( "Hello World!" );
    }
}
